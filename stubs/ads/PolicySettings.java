// Stand-in for the ad SDK's policy settings.
package ads;

public class PolicySettings {}
