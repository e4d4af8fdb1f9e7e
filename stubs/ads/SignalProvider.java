// Stand-in for the ad SDK's signal provider: holds its two inputs.
package ads;

public class SignalProvider {
    public final Object first;
    public final Object second;
    public final int kind;

    public SignalProvider(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
