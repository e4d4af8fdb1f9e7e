// Stand-in for the ad SDK's measurement client holder.
package measurement;

public class MeasurementSdk {
    public final MeasurementClient a;

    public MeasurementSdk(MeasurementClient client) {
        this.a = client;
    }
}
