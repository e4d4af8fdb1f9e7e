// Stand-in for the ad SDK's settings manager.
package ads;

public class SettingsManager {}
