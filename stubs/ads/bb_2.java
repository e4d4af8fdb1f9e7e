// Stand-in for the ad SDK's native listener (bb_2).
package ads;

public interface bb_2 {}
