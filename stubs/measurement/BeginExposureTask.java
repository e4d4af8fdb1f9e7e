// Stand-in for the ad SDK's begin-exposure task.
package measurement;

public class BeginExposureTask implements Runnable {
    private final MeasurementClient client;
    private final String unit;

    public BeginExposureTask(MeasurementClient client, String unit) {
        this.client = client;
        this.unit = unit;
    }

    @Override
    public void run() {
        client.exposure = unit;
    }
}
