// Stand-in for the ad SDK's native ad options.
package ads;

public class NativeAdOptions {}
