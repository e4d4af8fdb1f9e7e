// Stand-in for the ad SDK's ad loader provider.
package ads;

public class AdLoaderProvider {}
