// Stand-in for the ad SDK's metadata listener.
package ads;

public interface MetadataListener {}
