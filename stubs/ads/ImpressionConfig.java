// Stand-in for the ad SDK's impression config.
package ads;

public class ImpressionConfig {}
