// Stand-in for the ad SDK's interstitial listener.
package ads;

import android.os.RemoteException;

public interface InterstitialListener {
    void onAdFailedToLoad(ErrorInfo error) throws RemoteException;
}
