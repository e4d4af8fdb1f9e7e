// Stand-in for the ad SDK's offline ping scheduler.
package ads;

import android.os.RemoteException;

public interface OfflinePingScheduler {
    void schedule(IObjectWrapper context) throws RemoteException;
}
