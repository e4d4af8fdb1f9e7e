// Stand-in for the ad SDK's impression listener.
package ads;

public interface ImpressionListener {}
