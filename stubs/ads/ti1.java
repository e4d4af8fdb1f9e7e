// Stand-in for the ad SDK's video controller (ti1).
package ads;

public class ti1 {}
