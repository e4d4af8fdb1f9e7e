// Stand-in for the ad SDK's measurement client holder.
package measurement;

public class MeasurementSdk {
    public final MeasurementClient client;

    public MeasurementSdk(MeasurementClient client) {
        this.client = client;
    }
}
