// Stand-in for the ad SDK's result holder.
package measurement;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class QueryResult {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile String value;

    public void set(String value) {
        this.value = value;
        done.countDown();
    }

    // The value, or null if none came within the timeout.
    public String getResult(long timeoutMillis) {
        try {
            done.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return value;
    }
}
