// Stand-in for the ad SDK's interstitial listener (va_2).
package ads;

import android.os.RemoteException;

public interface va_2 {
    void o(ErrorInfo error) throws RemoteException;
}
