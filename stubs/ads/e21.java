// Stand-in for the ad SDK's provider type (e21).
package ads;

public interface e21<T> {}
