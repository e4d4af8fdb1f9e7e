// Stand-in for the ad SDK's set-screen task.
package measurement;

import android.app.Activity;

public class SetScreenTask implements Runnable {
    private final MeasurementClient client;
    private final String name;
    private final String screenClass;

    public SetScreenTask(MeasurementClient client, Activity activity, String name, String screenClass) {
        this.client = client;
        this.name = name;
        this.screenClass = screenClass;
    }

    @Override
    public void run() {
        client.screenName = name;
        client.screenClass = screenClass;
    }
}
