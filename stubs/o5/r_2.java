// Stand-in for the ad SDK's last-event query (o5.r_2).
package o5;

public class r_2 implements Runnable {
    private final h_2 client;
    private final tc result;

    public r_2(h_2 client, tc result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        result.set(client.events.isEmpty() ? null : client.events.get(client.events.size() - 1));
    }
}
