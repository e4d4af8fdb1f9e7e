// Stand-in for the ad SDK's ad host.
package ads;

public class AdHost {}
