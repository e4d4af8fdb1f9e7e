// Stand-in for the ad SDK's resume call.
package ads;

public final class ResumeCall implements ij0 {
    public static final ResumeCall INSTANCE = new ResumeCall();

    @Override
    public void H(Object listener) {
        ((overlay.OverlayListener) listener).onResume();
    }
}
