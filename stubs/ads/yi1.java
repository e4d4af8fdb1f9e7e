// Stand-in for the ad SDK's video controller callback (yi1).
package ads;

public class yi1 {}
