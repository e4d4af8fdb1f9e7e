// Stand-in for the ad SDK's banner listener (ab_2).
package ads;

public interface ab_2 {}
