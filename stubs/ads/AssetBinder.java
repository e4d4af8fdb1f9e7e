// Stand-in for the ad SDK's asset binder.
package ads;

public class AssetBinder {
    public AssetBinder(AssetLoader loader, AssetOptions options) {}
}
