// Stand-in for the ad SDK's loaded ad.
package ads;

public class LoadedAd {}
