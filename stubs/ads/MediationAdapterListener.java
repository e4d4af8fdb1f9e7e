// Stand-in for the ad SDK's mediation listener.
package ads;

import android.os.RemoteException;

public interface MediationAdapterListener {
    void onAdFailedToLoad(ErrorInfo error) throws RemoteException;

    void onAdFailedToLoadWithMessage(int code, String message) throws RemoteException;

    void onAdFailedToLoad(int code) throws RemoteException;
}
