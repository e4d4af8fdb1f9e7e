// Stand-in for the ad SDK's video-end call.
package ads;

public final class VideoEndCall implements ij0 {
    public static final VideoEndCall INSTANCE = new VideoEndCall();

    @Override
    public void H(Object listener) {
        ((overlay.OverlayListener) listener).onVideoEnd();
    }
}
