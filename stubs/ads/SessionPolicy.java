// Stand-in for the ad SDK's session policy.
package ads;

public class SessionPolicy {}
