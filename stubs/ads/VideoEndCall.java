// Stand-in for the ad SDK's video-end call.
package ads;

public final class VideoEndCall implements ListenerInvoker {
    public static final VideoEndCall INSTANCE = new VideoEndCall();

    @Override
    public void invoke(Object listener) {
        ((overlay.OverlayListener) listener).onVideoEnd();
    }
}
