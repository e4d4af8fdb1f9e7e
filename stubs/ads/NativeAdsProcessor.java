// Stand-in for the ad SDK's native ads processor.
package ads;

import java.util.concurrent.Executor;

public class NativeAdsProcessor {
    public final Executor executor;

    public NativeAdsProcessor(Executor executor) {
        this.executor = executor;
    }
}
