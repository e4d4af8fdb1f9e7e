// Stand-in for the ad SDK's banner listener.
package ads;

public interface BannerListener {}
