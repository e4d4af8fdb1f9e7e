// Stand-in for the ad SDK's video-start call.
package ads;

public final class VideoStartCall implements ij0 {
    public static final VideoStartCall INSTANCE = new VideoStartCall();

    @Override
    public void H(Object listener) {
        ((overlay.OverlayListener) listener).onVideoStart();
    }
}
