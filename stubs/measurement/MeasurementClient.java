// Stand-in for the ad SDK's measurement client: holds what its tasks give it.
package measurement;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class MeasurementClient {
    public final Executor a;
    public final String f;
    public final List<String> events = new ArrayList<>();
    public String screenName;
    public String screenClass;
    public String exposure;
    public Bundle consent;
    private long lastId;

    public MeasurementClient(Executor executor, String appId) {
        this.a = executor;
        this.f = appId;
    }

    public void e(String name, String value, Bundle bundle) {
        events.add(name + "/" + value);
    }

    // A new id on each call.
    public synchronized long i() {
        return ++lastId;
    }
}
