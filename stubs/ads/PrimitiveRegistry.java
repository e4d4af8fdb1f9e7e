// Stand-in for the ad SDK's primitive registry.
package ads;

public interface PrimitiveRegistry<K, P> {}
