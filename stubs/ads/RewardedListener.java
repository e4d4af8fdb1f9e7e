// Stand-in for the ad SDK's rewarded listener.
package ads;

public interface RewardedListener {}
