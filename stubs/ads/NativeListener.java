// Stand-in for the ad SDK's native listener.
package ads;

public interface NativeListener {}
