// Stand-in for the ad SDK's play-attempt call carrying its argument.
package ads;

public final class ArgumentCall implements ListenerInvoker {
    public final Object argument;
    public final int kind;

    public ArgumentCall(Object argument, int kind) {
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        ((overlay.OverlayListener) listener).onPlayAttempt((overlay.PlayState) argument);
    }
}
