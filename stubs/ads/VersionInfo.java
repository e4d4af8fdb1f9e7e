// Stand-in for the ad SDK's version info.
package ads;

public class VersionInfo {}
