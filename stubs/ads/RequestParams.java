// Stand-in for the ad SDK's request parameters.
package ads;

public class RequestParams {}
