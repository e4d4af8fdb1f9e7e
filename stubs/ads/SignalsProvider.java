// Stand-in for the ad SDK's signals provider.
package ads;

public class SignalsProvider {}
