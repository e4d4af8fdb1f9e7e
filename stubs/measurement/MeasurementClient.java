// Stand-in for the ad SDK's measurement client: holds what its tasks give it.
package measurement;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class MeasurementClient {
    public final Executor executor;
    public final String appId;
    public final List<String> events = new ArrayList<>();
    public String screenName;
    public String screenClass;
    public String exposure;
    public Bundle consent;
    private long lastId;

    public MeasurementClient(Executor executor, String appId) {
        this.executor = executor;
        this.appId = appId;
    }

    public void logEvent(String name, String value, Bundle bundle) {
        events.add(name + "/" + value);
    }

    // A new id on each call.
    public synchronized long generateEventId() {
        return ++lastId;
    }
}
