// Stand-in for the ad SDK's video overlay listener.
package overlay;

public interface OverlayListener {
    void onVideoStart();

    void onPlayAttempt(PlayState state);

    void onPause();

    void onResume();

    void onVideoEnd();
}
