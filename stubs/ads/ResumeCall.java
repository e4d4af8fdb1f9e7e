// Stand-in for the ad SDK's resume call.
package ads;

public final class ResumeCall implements ListenerInvoker {
    public static final ResumeCall INSTANCE = new ResumeCall();

    @Override
    public void invoke(Object listener) {
        ((overlay.OverlayListener) listener).onResume();
    }
}
