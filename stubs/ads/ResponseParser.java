// Stand-in for the ad SDK's response parser.
package ads;

public class ResponseParser {}
