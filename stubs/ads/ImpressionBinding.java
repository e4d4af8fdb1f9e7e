// Stand-in for the ad SDK's impression binding.
package ads;

public class ImpressionBinding {
    public ImpressionBinding(ImpressionTracker tracker, ImpressionConfig config) {}
}
