// Stand-in for the ad SDK's asset loader.
package ads;

public class AssetLoader {}
