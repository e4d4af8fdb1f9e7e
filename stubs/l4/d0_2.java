// Stand-in for the ad SDK's offline ping scheduler (l4.d0_2).
package l4;

import android.os.RemoteException;

public interface d0_2 {
    void zzaq(ads.IObjectWrapper context) throws RemoteException;
}
