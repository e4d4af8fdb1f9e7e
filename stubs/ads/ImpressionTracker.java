// Stand-in for the ad SDK's impression tracker.
package ads;

public class ImpressionTracker {}
