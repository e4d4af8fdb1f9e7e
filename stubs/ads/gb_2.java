// Stand-in for the ad SDK's rewarded listener (gb_2).
package ads;

public interface gb_2 {}
