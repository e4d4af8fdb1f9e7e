// Stand-in for the ad SDK's settings manager (g7_2).
package ads;

public class g7_2 {}
