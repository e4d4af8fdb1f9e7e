// Stand-in for the ad SDK's play-attempt call carrying its argument.
package ads;

public final class ArgumentCall implements ij0 {
    public final Object argument;
    public final int kind;

    public ArgumentCall(Object argument, int kind) {
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void H(Object listener) {
        ((overlay.OverlayListener) listener).onPlayAttempt((overlay.PlayState) argument);
    }
}
