// Stand-in for the ad SDK's blocking fetcher: fetches nothing, queues a result holding what it was given.
package ads;

import android.content.Context;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class BlockingAdFetcher {
    public final BlockingQueue<FetchResult> results = new LinkedBlockingQueue<>();
    public final long startTime = System.currentTimeMillis();
    private final FetchStats stats;

    // The level stands as the result's status.
    public BlockingAdFetcher(Context context, int level, String requestId, String adType, FetchStats stats) {
        this.stats = stats;
        results.add(new FetchResult(level, requestId, adType));
    }

    public void logEvent(int event, long startTime, Throwable error) {
        stats.events.add(event);
    }

    public static FetchResult emptyResult() {
        return new FetchResult(0, null, null);
    }
}
