// Stand-in for the ad SDK's request queue.
package ads;

public class RequestQueue {}
