// Stand-in for the ad SDK's provider type.
package ads;

public interface Factory<T> {}
