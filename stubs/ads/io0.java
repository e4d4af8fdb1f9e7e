// Stand-in for the ad SDK's async function (io0).
package ads;

import org.json.JSONException;

public interface io0 {
    dp0 a(Object input) throws JSONException;
}
