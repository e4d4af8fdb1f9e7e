// Stand-in for the ad SDK's end-exposure task.
package measurement;

public class EndExposureTask implements Runnable {
    private final MeasurementClient client;
    private final String unit;

    public EndExposureTask(MeasurementClient client, String unit) {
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
