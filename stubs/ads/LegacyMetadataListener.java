// Stand-in for the ad SDK's legacy metadata listener.
package ads;

public interface LegacyMetadataListener {}
