/*
 * Video controller whose only working members store and return a callback under a lock. Every
 * other overridden method throws RemoteException.
 */
package ads;

import android.os.RemoteException;

public final class RemoteVideoController extends VideoControllerBase {
   /**
    * Guards both the read and the write of videoController, which is also volatile.
    */
   public final Object lock = new Object();
   public volatile VideoControllerCallback videoController;

   @Override
   public final VideoControllerCallback getVideoControllerCallback() {
      synchronized (this.lock) {
         // Returns the callback last set, or null if none has been set.
         return this.videoController;
      }
   }

   @Override
   public final float J4() throws RemoteException {
      // Throws unconditionally. This holds for every getter and command below, so callers must
      // handle RemoteException and never get a value from them.
      throw new RemoteException();
   }

   @Override
   public final float L0() throws RemoteException {
      throw new RemoteException();
   }

   @Override
   public final int O1() throws RemoteException {
      throw new RemoteException();
   }

   @Override
   public final void O3(boolean enabled) throws RemoteException {
      throw new RemoteException();
   }

   @Override
   public final void setVideoControllerCallback(VideoControllerCallback controller) {
      synchronized (this.lock) {
         this.videoController = controller;
      }
   }

   @Override
   public final void c3() throws RemoteException {
      throw new RemoteException();
   }

   @Override
   public final boolean e3() throws RemoteException {
      throw new RemoteException();
   }

   @Override
   public final void k() throws RemoteException {
      throw new RemoteException();
   }

   @Override
   public final boolean m1() throws RemoteException {
      throw new RemoteException();
   }

   @Override
   public final boolean n2() throws RemoteException {
      throw new RemoteException();
   }

   @Override
   public final float p1() throws RemoteException {
      throw new RemoteException();
   }

   @Override
   public final void stop() throws RemoteException {
      throw new RemoteException();
   }
}
