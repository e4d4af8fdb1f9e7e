// Stand-in for the ad SDK's provider.
package ads;

public class AdProvider {}
