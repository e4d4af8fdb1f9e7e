// Stand-in for the ad SDK's adapter status (a7_2).
package ads;

public class a7_2 {}
