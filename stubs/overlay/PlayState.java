// Stand-in for the ad SDK's play state.
package overlay;

public enum PlayState {
    ALLOWED, BLOCKED
}
