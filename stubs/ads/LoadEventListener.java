// Stand-in for the ad SDK's load listener.
package ads;

public interface LoadEventListener {}
