// Stand-in for the ad SDK's key source.
package ads;

public interface KeySource<P> {}
