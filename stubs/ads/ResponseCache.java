// Stand-in for the ad SDK's response cache.
package ads;

public class ResponseCache {}
