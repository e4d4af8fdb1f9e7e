// Stand-in for the ad SDK's JSON converter.
package ads;

import org.json.JSONObject;

public interface JsonConverter {
    JSONObject toJson(Object value);
}
