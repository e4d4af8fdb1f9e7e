// Stand-in for the ad SDK's ad load request.
package ads;

public class LoadRequest {}
