// Stand-in for the ad SDK's consent task (o5.o_2).
package o5;

import android.os.Bundle;

public class o_2 implements Runnable {
    private final h_2 client;
    private final Bundle bundle;

    public o_2(h_2 client, Bundle bundle) {
        this.client = client;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        client.consent = bundle;
    }
}
