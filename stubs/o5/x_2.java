// Stand-in for the ad SDK's current-exposure query (o5.x_2).
package o5;

public class x_2 implements Runnable {
    private final h_2 client;
    private final tc result;

    public x_2(h_2 client, tc result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        result.set(client.exposure);
    }
}
