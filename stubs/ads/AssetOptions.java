// Stand-in for the ad SDK's asset options.
package ads;

public class AssetOptions {}
