// Stand-in for the ad SDK's ad loader context.
package ads;

public class AdLoaderContext {}
