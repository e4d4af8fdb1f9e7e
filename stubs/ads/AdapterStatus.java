// Stand-in for the ad SDK's adapter status.
package ads;

public class AdapterStatus {}
