// Stand-in for the ad SDK's ad components.
package ads;

public class AdComponents {
    public final Object primary;
    public final Object secondary;

    public AdComponents(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
