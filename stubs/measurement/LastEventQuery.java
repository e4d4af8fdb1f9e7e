// Stand-in for the ad SDK's last-event query.
package measurement;

public class LastEventQuery implements Runnable {
    private final MeasurementClient client;
    private final QueryResult result;

    public LastEventQuery(MeasurementClient client, QueryResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        result.set(client.events.isEmpty() ? null : client.events.get(client.events.size() - 1));
    }
}
