// Stand-in for the ad SDK's load policy (lt).
package ads;

public class lt {}
