// Stand-in for the ad SDK's screen-name query (o5.t_2).
package o5;

public class t_2 implements Runnable {
    private final h_2 client;
    private final tc result;

    public t_2(h_2 client, tc result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        result.set(client.screenName);
    }
}
