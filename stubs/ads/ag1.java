// Stand-in for the ad SDK's ad options (ag1).
package ads;

public class ag1 {}
