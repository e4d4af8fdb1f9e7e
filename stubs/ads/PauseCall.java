// Stand-in for the ad SDK's pause call.
package ads;

public final class PauseCall implements ij0 {
    public static final PauseCall INSTANCE = new PauseCall();

    @Override
    public void H(Object listener) {
        ((overlay.OverlayListener) listener).onPause();
    }
}
