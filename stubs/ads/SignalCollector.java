// Stand-in for the ad SDK's signal collector.
package ads;

import java.util.concurrent.Executor;

public class SignalCollector {
    public SignalCollector(Executor executor, SignalSource source) {}
}
