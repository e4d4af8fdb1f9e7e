// Stand-in for the ad SDK's context settings.
package ads;

public class ContextSettings {}
