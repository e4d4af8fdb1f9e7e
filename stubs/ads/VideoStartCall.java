// Stand-in for the ad SDK's video-start call.
package ads;

public final class VideoStartCall implements ListenerInvoker {
    public static final VideoStartCall INSTANCE = new VideoStartCall();

    @Override
    public void invoke(Object listener) {
        ((overlay.OverlayListener) listener).onVideoStart();
    }
}
