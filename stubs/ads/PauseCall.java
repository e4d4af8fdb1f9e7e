// Stand-in for the ad SDK's pause call.
package ads;

public final class PauseCall implements ListenerInvoker {
    public static final PauseCall INSTANCE = new PauseCall();

    @Override
    public void invoke(Object listener) {
        ((overlay.OverlayListener) listener).onPause();
    }
}
