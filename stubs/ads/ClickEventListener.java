// Stand-in for the ad SDK's click listener.
package ads;

public interface ClickEventListener {}
