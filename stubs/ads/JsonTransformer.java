// Stand-in for the ad SDK's JSON transformer.
package ads;

import org.json.JSONObject;

public interface JsonTransformer {
    Object fromJson(JSONObject json);
}
