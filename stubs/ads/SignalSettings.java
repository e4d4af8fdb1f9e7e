// Stand-in for the ad SDK's signal settings.
package ads;

public class SignalSettings {}
