// Stand-in for the ad SDK's screen-class query.
package measurement;

public class ScreenClassQuery implements Runnable {
    private final MeasurementClient client;
    private final QueryResult result;

    public ScreenClassQuery(MeasurementClient client, QueryResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        result.set(client.screenClass);
    }
}
