// Stand-in for the ad SDK's ad request config.
package ads;

public class AdRequestConfig {
    public final Object unit;

    public AdRequestConfig(Object unit) {
        this.unit = unit;
    }
}
