// Stand-in for the ad SDK's native options (l2_2).
package ads;

public class l2_2 {}
