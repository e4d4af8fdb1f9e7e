// Stand-in for the ad SDK's screen-name query.
package measurement;

public class ScreenNameQuery implements Runnable {
    private final MeasurementClient client;
    private final QueryResult result;

    public ScreenNameQuery(MeasurementClient client, QueryResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        result.set(client.screenName);
    }
}
