// Stand-in for the ad SDK's bundle load listener.
package ads;

public interface BundleLoadListener {}
