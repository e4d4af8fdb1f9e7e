/*
 * Unit tests that pin down how the ads helpers behave. They cover SDK error mapping and error
 * callbacks, JSON ad-unit remapping rules, rolling hashes and top-N shingle selection, Custom Tabs
 * browser selection and ad size specs. Several checks flip static `Flags` values and the
 * `customTabsPackage` cache. Each test sets these back afterwards because the values live across
 * tests in the same JVM.
 */
package ads;

import static ads.AdHelpers.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.*;
import android.net.Uri;
import com.google.android.gms.ads.AdError;
import java.util.*;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// Error mapping, ad-unit rules, shingles, the Custom Tabs choice and ad sizes.
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
    private static final String ADS = "com.google.android.gms.ads";

    @Test
    public void errorMapping() throws Exception {
        // Error type 7 maps to code 8, with the message "App ID missing." and the SDK's own
        // domain.
        ErrorInfo e = createError(7, null, null);
        assertEquals("8 App ID missing. " + ADS, e.code + " " + e.message + " " + e.domain);
        ErrorInfo cause = new ErrorInfo(1, "c", ADS, null, null);
        // Type 5 takes the caller's message "custom" in place of a default, maps to code 2 and
        // keeps the given cause object.
        e = createError(5, "custom", cause);
        assertEquals("2 custom", e.code + " " + e.message);
        assertSame(cause, e.cause);
        // An unhandled error type fails hard with an AssertionError that names the unknown kind,
        // rather than returning a generic error.
        assertEquals("Unknown SdkError: UNSUPPORTED", assertThrows(AssertionError.class, () -> createError(15, null, null)).getMessage());
        // Type 8: one flag picks message and code, another hands the cause back.
        assertEquals(9, createError(8, null, null).code);
        // Both flags are static and shared, so they are set to 1 here and set back to 0 right
        // after the assertions.
        Flags.mediationNoFillAsNoFill.value = 1;
        Flags.keepOriginalError.value = 1;
        e = createError(8, null, null);
        assertEquals("3 No fill.", e.code + " " + e.message);
        // With keepOriginalError set, the fallback for type 8 hands back the supplied cause
        // itself, not a new error.
        assertSame(cause, maybeFallbackError(8, cause));
        Flags.mediationNoFillAsNoFill.value = 0;
        Flags.keepOriginalError.value = 0;
        // A RequestException with code 3 is turned into the invalid ad unit message.
        assertEquals("Invalid request: Invalid ad unit ID.", toAdError(new RequestException(3, null)).message);
        // A coded SDK exception passes its own code (42) through with an empty message, while any
        // other exception falls back to "Internal error.".
        e = toAdError(new errors.CodedSdkException(42, null));
        assertEquals("42 ", e.code + " " + e.message);
        assertEquals("Internal error.", toAdError(new RuntimeException("x")).message);
        // Codes 3 and 0 drop a foreign cause; response info only with the flag.
        ErrorInfo foreign = new ErrorInfo(1, "f", "other", null, null);
        // The cause here carries the domain "other" instead of the SDK's, so it is dropped, while
        // the response id "r1" is still attached.
        e = toAdErrorWithInfo(new ErrorCodeException(6, foreign), new AdResponse("r1"));
        assertNull(e.cause);
        assertEquals("r1", e.responseInfo.responseId);
        // The same code with a cause in the SDK's own domain keeps that cause, even with no
        // response.
        assertSame(cause, toAdErrorWithInfo(new ErrorCodeException(6, cause), null).cause);
        Flags.attachResponseInfo.value = false;
        // With attachResponseInfo off, no response info is attached even when a response is
        // passed.
        assertNull(toAdErrorWithInfo(new RuntimeException(), new AdResponse("r1")).responseInfo);
        Flags.attachResponseInfo.value = true;
        assertEquals("Unexpected IllegalStateException: boom", new UnexpectedIOException(new IllegalStateException("boom")).getMessage());
        // CallbackDispatcher.onAdError: state 1 reports three ways, others hand toErrorInfo() on.
        List<Object> calls = new ArrayList<>();
        // Records each of the three mediation callbacks in `calls`, so the assertion below can
        // check both which ones fire and in what order.
        MediationAdapterListener mediation = new MediationAdapterListener() {
            public void onAdFailedToLoad(ErrorInfo error) { calls.add(error.message); }
            public void onAdFailedToLoadWithMessage(int code, String message) { calls.add(code + message); }
            public void onAdFailedToLoad(int code) { calls.add(code); }
        };
        // State 1 with a mediation listener produces "No ad", "3No ad" and 3 in turn: the full
        // error, then code plus message, then the bare code.
        new CallbackDispatcher(new MediationAdapterWrapper("adapter"), mediation, 1).onAdError(new AdError(3, "No ad", "dom"));
        // State 0 passes the converted error on as a whole, and the listener records its domain
        // "dom".
        new CallbackDispatcher(null, (InterstitialListener) error -> calls.add(error.domain), 0).onAdError(new AdError(3, "No ad", "dom"));
        // A RemoteException thrown by the listener is swallowed: the call returns normally and
        // adds nothing to `calls`.
        new CallbackDispatcher(null, (InterstitialListener) error -> { throw new android.os.RemoteException(); }, 0).onAdError(new AdError(3, "m", "d"));
        assertEquals(Arrays.asList("No ad", "3No ad", 3, "dom"), calls);
        // The first "Ads" log line records the mediation failure with its code, message and
        // domain.
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.endsWith("failed to load mediation ad: ErrorCode = 3. ErrorMessage = No ad. ErrorDomain = dom"));
    }

    @Test
    public void adUnitRules() throws Exception {
        // Rules are tried in order. "ca-app/19" matches the first rule's include and not its
        // exclude, so it gets E1. "ca-app/123" also matches the exclude "ca-app/12", and the
        // second rule gives no id, so it falls to the third rule and gets E2.
        JSONObject config = new JSONObject("{\"banner\":[{\"including\":[\"ca-app/1\"],\"excluding\":[\"ca-app/12\"],\"effective_ad_unit_id\":\"E1\"},"
                + "{\"excluding\":[]},{\"including\":[\"ca-app\"],\"effective_ad_unit_id\":\"E2\"}]}");
        assertEquals("E1", getEffectiveAdUnitId(config, "ca-app/19", "banner"));
        assertEquals("E2", getEffectiveAdUnitId(config, "ca-app/123", "banner"));
        // Matching starts at the front of the id, so "x-ca-app" fits no rule and the result is the
        // empty string.
        assertEquals("", getEffectiveAdUnitId(config, "x-ca-app", "banner"));
        Flags.effectiveAdUnitMapping.value = false;
        // With mapping switched off, even an id that would match yields "".
        assertEquals("", getEffectiveAdUnitId(config, "ca-app/19", "banner"));
        Flags.effectiveAdUnitMapping.value = true;
        // A pattern that is not a valid regex counts as no match instead of throwing.
        assertFalse(matchesAnyRegex(new JSONArray("[\"[\"]"), "a"));
        JSONObject lists = new JSONObject("{\"k\":[\"a\",\"b\"],\"s\":\"x\"}");
        List<String> parsed = parseStringList(lists, "k");
        assertEquals(Arrays.asList("a", "b"), parsed);
        // The parsed list can't be modified.
        assertThrows(UnsupportedOperationException.class, () -> parsed.add("c"));
        // A key whose value is a string, not an array, gives null.
        assertNull(parseStringList(lists, "s"));
        List<String> out = new ArrayList<>();
        // Suppliers that return an empty string are skipped, so only "x" is added.
        addIfNotEmpty(out, () -> "");
        addIfNotEmpty(out, () -> "x");
        assertEquals(Arrays.asList("x"), out);
    }

    @Test
    public void shinglesAndRollingHash() {
        // The modulus and base the rolling hash is expected to use. The test rebuilds a two-word
        // hash from these by hand.
        long m = 1073807359L, base = 16785407L;
        // modPow(3, 5) is 3^5 = 243.
        assertEquals(243, modPow(3, 5));
        String[] words = {"x", "y", "z"};
        long h0 = rollingHash(words, 1), h1 = rollingHash(new String[] {"y"}, 1);
        // A two-word hash equals the first word's hash times base^1, plus the second word's hash,
        // all mod m. This is the rolling step that lets a window move one word at a time.
        assertEquals((h0 * modPow(base, 1) + h1) % m, rollingHash(words, 2));
        // Words 1 to 2 of {x, y, z} join with a space into "y z".
        assertEquals("y z", buildShingle(words, 1, 2));
        // A range starting at index 2 with length 2 runs past the array, so the result is "" and
        // an error is logged.
        assertEquals("", buildShingle(words, 2, 2));
        assertEquals("Unable to construct shingle", ShadowLog.getLogsForTag("Ads").get(0).msg);
        PriorityQueue<ShingleHash> top = new PriorityQueue<>();
        // Capacity is 2. After these five calls the kept hashes are 3 and 5: the entry with hash 4
        // and a fourth argument of 0 does not displace hash 3.
        keepTopEntries(2, 5, "a", 0, top);
        keepTopEntries(2, 5, "a", 0, top);
        keepTopEntries(2, 3, "b", 1, top);
        keepTopEntries(2, 1, "c", 2, top);
        keepTopEntries(2, 4, "d", 0, top);
        assertEquals("[3, 5]", top.stream().map(e -> e.hash).sorted().collect(java.util.stream.Collectors.toList()).toString());
        // The same hash 4 with a fourth argument of 2 does get in. Polling then returns hash 4
        // first and the shingle "a" (hash 5) second.
        keepTopEntries(2, 4, "e", 2, top);
        assertEquals("4 a", top.poll().hash + " " + top.poll().shingle);
    }

    private static final Intent VIEW = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));

    /**
     * Registers a browser for the VIEW intent. It can also register a Custom Tabs service, and a
     * filter tied to one host and path, which makes the browser a specialised handler.
     */
    private static void install(Context context, String pkg, boolean customTabs, boolean specialized) throws Exception {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = "Browser";
        if (specialized) {
            info.filter = new IntentFilter();
            info.filter.addDataAuthority("www.example.com", null);
            info.filter.addDataPath("/", 0);
        }
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        pm.addResolveInfoForIntent(VIEW, info);
        if (customTabs) {
            ComponentName service = new ComponentName(pkg, "Tabs");
            pm.addServiceIfNotPresent(service);
            pm.addIntentFilterForService(service, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        }
    }

    @Test
    public void customTabsBrowserChoice() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The selected package is cached in a static field, so it is cleared before the first
        // lookup.
        customTabsPackage = null;
        install(context, "org.plain", false, false);
        // A browser with no Custom Tabs service is never chosen, so the result is null.
        assertNull(getCustomTabsPackage(context));
        install(context, "org.tabs", true, false);
        assertEquals("org.tabs", getCustomTabsPackage(context));
        // Cached from here on, whatever is installed.
        install(context, "com.chrome.beta", true, false);
        assertEquals("org.tabs", getCustomTabsPackage(context));
        // Two candidates, the default (org.plain) none of them: the fixed order decides.
        customTabsPackage = null;
        assertEquals("com.chrome.beta", getCustomTabsPackage(context));
        // The default (now org.tabs) wins unless a specialised handler exists.
        shadowOf(context.getPackageManager()).removeResolveInfosForIntent(VIEW, "org.plain");
        customTabsPackage = null;
        assertEquals("org.tabs", getCustomTabsPackage(context));
        // A handler whose filter names a specific host and path counts as specialised. That stops
        // the default browser from winning, so the fixed preference order decides.
        install(context, "org.maps", false, true);
        customTabsPackage = null;
        assertEquals("com.chrome.beta", getCustomTabsPackage(context));
        // Cleared again so later tests don't inherit the cached package.
        customTabsPackage = null;
    }

    @Test
    public void adSizes() {
        // A flexible entry is stored as the shared FLEXIBLE dimension in its slot, index 1 here.
        AdSizeSpec spec = buildAdSizes(null, Arrays.asList(new SizeEntry(320, 50, false), new SizeEntry(1, 1, true)));
        assertSame(sizes.Dimensions.FLEXIBLE, spec.sizes[1]);
        // The size info reports the first entry, 320x50, as not flexible.
        SizeEntry entry = buildSizeInfo(spec);
        assertEquals("320 50 false", entry.width + " " + entry.height + " " + entry.flexible);
        entry = buildSizeInfo(buildAdSizes(null, Arrays.asList(new SizeEntry(1, 1, true))));
        // With only a flexible entry, the size info is -3 by 0 and flexible.
        assertEquals("-3 0 true", entry.width + " " + entry.height + " " + entry.flexible);
    }
}
