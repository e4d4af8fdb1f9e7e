// Stand-in for the ad SDK's ad unit.
package ads;

public class AdUnitInfo {
    public final String identifier;

    public AdUnitInfo(String identifier) {
        this.identifier = identifier;
    }
}
