// Stand-in for the ad SDK's video controller callback.
package ads;

public class VideoControllerCallback {}
