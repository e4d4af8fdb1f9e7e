// Stand-in for the ad SDK's session listener.
package ads;

public interface SessionListener {}
