// Stand-in for the ad SDK's load policy.
package ads;

public class LoadPolicy {}
