// Stand-in for the ad SDK's video controller base.
package ads;

import android.os.RemoteException;

public abstract class VideoControllerBase {
    public abstract VideoControllerCallback getVideoControllerCallback() throws RemoteException;

    public abstract float J4() throws RemoteException;

    public abstract float L0() throws RemoteException;

    public abstract int O1() throws RemoteException;

    public abstract void O3(boolean enabled) throws RemoteException;

    public abstract void setVideoControllerCallback(VideoControllerCallback controller) throws RemoteException;

    public abstract void c3() throws RemoteException;

    public abstract boolean e3() throws RemoteException;

    public abstract void k() throws RemoteException;

    public abstract boolean m1() throws RemoteException;

    public abstract boolean n2() throws RemoteException;

    public abstract float p1() throws RemoteException;

    public abstract void stop() throws RemoteException;
}
