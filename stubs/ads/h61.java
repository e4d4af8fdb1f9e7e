// Stand-in for the ad SDK's ad response (h61).
package ads;

public class h61 {}
