// Stand-in for the ad SDK's ad context.
package ads;

public class AdContext {}
