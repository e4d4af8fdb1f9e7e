// Stand-in for the ad SDK's mapped request handler.
package ads;

import java.util.Map;

public class MappedRequestHandler {
    public MappedRequestHandler(RequestQueue queue, Map map) {}
}
