// Stand-in for the ad SDK's task (ni).
package ads;

public interface ni extends Runnable {}
