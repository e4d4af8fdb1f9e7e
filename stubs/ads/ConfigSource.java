// Stand-in for the ad SDK's config source.
package ads;

public interface ConfigSource {}
