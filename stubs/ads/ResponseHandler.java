// Stand-in for the ad SDK's response handler.
package ads;

public class ResponseHandler {
    public ResponseHandler(AdContext context, ResponseParser parser, ResponseCache cache) {}
}
