// Stand-in for the ad SDK's ad loader context (a90).
package ads;

public class a90 {}
