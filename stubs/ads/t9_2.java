// Stand-in for the ad SDK's mediation listener (t9_2).
package ads;

import android.os.RemoteException;

public interface t9_2 {
    void n0(ErrorInfo error) throws RemoteException;

    void m4(int code, String message) throws RemoteException;

    void j0(int code) throws RemoteException;
}
