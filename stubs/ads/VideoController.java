// Stand-in for the ad SDK's video controller.
package ads;

public class VideoController {}
