// Stand-in for the ad SDK's JS engine client: runs nothing, hands back the argument it was given.
package ads;

import org.json.JSONObject;

public class JsEngineClient {
    public String lastFunction;

    public ListenableFuture call(String function, JSONObject argument) {
        lastFunction = function;
        ListenableFuture result = new ListenableFuture();
        result.complete(argument);
        return result;
    }
}
