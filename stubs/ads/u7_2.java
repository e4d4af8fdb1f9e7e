// Stand-in for the ad SDK's JS engine state (u7_2).
package ads;

public class u7_2 {}
