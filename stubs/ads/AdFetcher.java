// Stand-in for the ad SDK's ad fetcher: fetches nothing, queues an ad holding what it was given.
package ads;

import android.content.Context;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class AdFetcher {
    public final BlockingQueue<FetchedAd> results = new LinkedBlockingQueue<>();

    public AdFetcher(Context context, String adUnitId, String format) {
        results.add(new FetchedAd(adUnitId, format));
    }

    public static FetchedAd emptyResult() {
        return new FetchedAd(null, null);
    }
}
