// Stand-in for the ad SDK's combined signal.
package ads;

public class CombinedSignal {
    public CombinedSignal(SignalSettings settings, ContextSignal signal) {}
}
