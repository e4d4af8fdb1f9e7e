// Stand-in for the ad SDK's JS engine (q10): runs nothing, hands back the argument it was given.
package ads;

import org.json.JSONObject;

public class q10 {
    public String lastFunction;

    public dp0 e(String function, JSONObject argument) {
        lastFunction = function;
        dp0 result = new dp0();
        result.complete(argument);
        return result;
    }
}
