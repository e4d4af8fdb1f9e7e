// Stand-in for the ad SDK's set-screen task (o5.n).
package o5;

import android.app.Activity;

public class n implements Runnable {
    private final h_2 client;
    private final String name;
    private final String screenClass;

    public n(h_2 client, Activity activity, String name, String screenClass) {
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
