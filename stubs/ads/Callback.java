// Stand-in for the ad SDK's callback.
package ads;

public class Callback {}
