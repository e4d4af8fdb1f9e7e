/*
 * Prints sample results from a few AdHelpers calls, with no assertions, as a runnable example of
 * their use.
 */
package ads;

import java.nio.ByteBuffer;
import org.json.JSONObject;
import org.junit.Test;

// Example of the ads library's calls; run: mvn -q -o test -Dtest=AdsExample
public class AdsExample {
    private static void show(String call, Object result) {
        System.out.println(call + " = " + result);
    }

    @Test
    public void example() throws Exception {
        // The format string has two placeholders but gets three arguments, so the output shows how
        // the extra one is handled.
        show("formatWithPlaceholders(\"%s of %s\", 3, 10, \"extra\")", AdHelpers.formatWithPlaceholders("%s of %s", 3, 10, "extra"));
        show("readUInt32(FF FF FF FE)", AdHelpers.readUInt32(ByteBuffer.wrap(new byte[] {-1, -1, -1, -2})));
        show("rollingHash({\"free\", \"shipping\"}, 2)", AdHelpers.rollingHash(new String[] {"free", "shipping"}, 2));
        // One banner rule whose include prefix covers the example unit id maps it to a shared
        // effective id.
        JSONObject config = new JSONObject("{\"banner\":[{\"including\":[\"ca-app-pub-1/\"],\"effective_ad_unit_id\":\"ca-app-pub-1/shared\"}]}");
        show("getEffectiveAdUnitId(config, \"ca-app-pub-1/home\", \"banner\")", AdHelpers.getEffectiveAdUnitId(config, "ca-app-pub-1/home", "banner"));
        // Prints the default message for error type 6.
        show("createError(6, null, null).message", AdHelpers.createError(6, null, null).message);
    }
}
