// Stand-in for the ad SDK's async function.
package ads;

import org.json.JSONException;

public interface AsyncFunction {
    ListenableFuture apply(Object input) throws JSONException;
}
