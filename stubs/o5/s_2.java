// Stand-in for the ad SDK's screen-class query (o5.s_2).
package o5;

public class s_2 implements Runnable {
    private final h_2 client;
    private final tc result;

    public s_2(h_2 client, tc result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        result.set(client.screenClass);
    }
}
