// Stand-in for the ad SDK's consent task.
package measurement;

import android.os.Bundle;

public class ConsentTask implements Runnable {
    private final MeasurementClient client;
    private final Bundle bundle;

    public ConsentTask(MeasurementClient client, Bundle bundle) {
        this.client = client;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        client.consent = bundle;
    }
}
