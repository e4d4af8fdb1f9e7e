// Stand-in for the ad SDK's signal source.
package ads;

public class SignalSource {}
