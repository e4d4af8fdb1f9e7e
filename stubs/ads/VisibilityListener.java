// Stand-in for the ad SDK's visibility listener.
package ads;

public interface VisibilityListener {}
