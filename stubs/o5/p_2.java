// Stand-in for the ad SDK's end-exposure task (o5.p_2).
package o5;

public class p_2 implements Runnable {
    private final h_2 client;
    private final String unit;

    public p_2(h_2 client, String unit) {
        this.client = client;
        this.unit = unit;
    }

    @Override
    public void run() {
        if (unit.equals(client.exposure)) {
            client.exposure = null;
        }
    }
}
