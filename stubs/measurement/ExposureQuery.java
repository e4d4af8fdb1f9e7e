// Stand-in for the ad SDK's current-exposure query.
package measurement;

public class ExposureQuery implements Runnable {
    private final MeasurementClient client;
    private final QueryResult result;

    public ExposureQuery(MeasurementClient client, QueryResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        result.set(client.exposure);
    }
}
