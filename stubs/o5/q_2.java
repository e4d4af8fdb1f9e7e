// Stand-in for the ad SDK's begin-exposure task (o5.q_2).
package o5;

public class q_2 implements Runnable {
    private final h_2 client;
    private final String unit;

    public q_2(h_2 client, String unit) {
        this.client = client;
        this.unit = unit;
    }

    @Override
    public void run() {
        client.exposure = unit;
    }
}
