/*
 * Static helpers for ad-serving code, with instances that serve as stateless callbacks. The error
 * helpers map exceptions and 1-based error numbers to ErrorInfo objects, and remote flags read
 * through ClientConfig change their messages and codes. Other helpers choose a ad unit id from
 * JSON rules of regular expressions, wait on fetcher queues with timeouts, and pick a browser
 * package for custom tabs. Low-level parts XOR and join byte arrays, read unsigned big-endian and
 * fixed-point numbers from a ByteBuffer, hash word shingles, check key parameters and run lenient
 * checks on arguments. State shared across calls is the cached customTabsPackage,
 * FetchStats.lastResultCode and KeyRegistry, which is locked during key creation.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.security.interfaces.ECPrivateKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.IntEnums;
import core.AdsRuntime;
import errors.CodedSdkException;
import logging.AdLog;
import sizes.Dimensions;
import text.Texts;

/**
 * Holds no instance state, so the shared instances below can be used from any caller through
 * whichever interface they are typed as. Each interface method either casts its argument and
 * forwards it, or logs.
 */
@Deprecated
public class AdHelpers implements ObjectHandler, ResultCallback, JsonConverter, ByteCopier, JsonTransformer, ListenerInvoker, EventDispatcher, EngineFactory {
    /**
     * Holds the same four values as levelCodes further down. Both arrays are public and mutable,
     * so a write through either name changes what every reader sees.
     */
    public static final int[] levelIds = {1, 2, 3, 4};

    public static final IndexedFunction functionTwo = new IndexedFunction(2);
    public static final IndexedHandler handlerTwo = new IndexedHandler(2);
    public static final DefaultTask defaultTask = new DefaultTask();
    public static final IndexedHandler handlerZero = new IndexedHandler(0);
    public static final IndexedConverter converterOne = new IndexedConverter(1);
    public static final IndexedTask taskZero = new IndexedTask(0);
    /**
     * Gives an AdHelpers instance typed only as EventDispatcher. invokerInstance does the same for
     * ListenerInvoker. The two are separate objects, but neither has state, so they behave alike.
     */
    public static final EventDispatcher dispatcherInstance = new AdHelpers();
    public static final IndexedCallback callbackZero = new IndexedCallback(0);
    public static final IndexedCallback callbackOne = new IndexedCallback(1);
    public static final ListenerInvoker invokerInstance = new AdHelpers();
    public static final DefaultHandler defaultHandler = new DefaultHandler();
    public static final IndexedListener listenerThree = new IndexedListener(3);
    /**
     * Caches the result of getCustomTabsPackage for the whole process. A null value means the
     * result is not yet computed, so a lookup that found no package is repeated on the next call.
     */
    public static String customTabsPackage;
    public static final int[] levelCodes = {1, 2, 3, 4};

    /**
     * The three constructors ignore their arguments and set no fields, so every instance behaves
     * the same whichever one built it.
     */
    public AdHelpers() {}

    public AdHelpers(ConfigSource source) {}

    public AdHelpers(ECPrivateKey key, byte[] bytes, String name, int format, CipherHelper helper) {}

    /**
     * Checks every parameter before it creates anything. The curve-type and hash-type lookups are
     * called only for their exceptions, and their return values are thrown away. Then it asks the
     * registered manager to make a new key from the template's serialized value. Any failure is
     * raised as GeneralSecurityException, or as NoSuchAlgorithmException from the hash lookup.
     */
    public static void checkNewKey(KeyFormatParams params) throws GeneralSecurityException {
        CurveValidator.check(ecCurveSize(params.getCurveParams().getCurveType()));
        hmacAlgorithmName(params.getCurveParams().getHashType());
        // Point format number 1 is rejected here even if the curve and hash checks passed.
        if (params.getPointFormatNumber() == 1) {
            throw new GeneralSecurityException("unknown EC point format");
        } else {
            KeyTemplate template = params.getPayloadParams().getKeyTemplate();
            // The manager lookup, the permission check and newKey all run under the KeyRegistry
            // class lock. A manager registered or a permission changed by another thread that
            // takes the same lock cannot come in between them.
            synchronized (KeyRegistry.class) {
                String typeUrl = template.getTypeUrl();
                KeyManager manager = KeyRegistry.getManagerEntry(typeUrl).getManager();
                // Permission is checked per type URL after the manager entry is fetched, so a
                // registered type can still refuse new keys.
                if (!KeyRegistry.newKeyAllowed.get(typeUrl)) {
                    throw new GeneralSecurityException("newKey-operation not permitted for key type ".concat(String.valueOf(typeUrl)));
                }
                ((KeyManagerBase) manager).newKey(template.getValue());
            }
        }
    }

    /**
     * Returns true only when the event was actually passed to the recorder. A null recorder, a
     * null event or a disabled recorder all return false without side effects. The timestamp is
     * read from the shared runtime clock at the moment of reporting.
     */
    public static boolean reportIfEnabled(EventRecorder recorder, /*@Nullable*/ TimedEvent event, String... labels) {
        if (recorder == null) {
            return false;
        }
        if (event == null) {
            return false;
        }
        if (!recorder.enabled) {
            return false;
        }
        recorder.record(event, AdsRuntime.INSTANCE.clock.currentTimeMillis(), labels);
        return true;
    }

    /**
     * Returns true as soon as any pattern matches at the start of str. lookingAt does not need the
     * match to cover the whole string, so pattern "ab" matches "abc". A null array or a null
     * string gives false. Each pattern is compiled anew on every call.
     */
    public static boolean matchesAnyRegex(/*@Nullable*/ JSONArray patterns, /*@Nullable*/ String str) {
        if (!(patterns == null || str == null)) {
            for (int i = 0; i < patterns.length(); i++) {
                String optString = patterns.optString(i);
                try {
                    // optString turns non-string elements into their string form, and a missing
                    // element into an empty pattern, which matches any input at position zero.
                    if (Pattern.compile(optString).matcher(str).lookingAt()) {
                        return true;
                    }
                } catch (PatternSyntaxException e) {
                    ErrorState errorState = AdsRuntime.INSTANCE.errorState;
                    ErrorReporter.create(errorState.appContext, errorState.buildInfo).report(e, "RtbAdapterMap.hasAtleastOneRegexMatch");
                }
            }
        }
        return false;
    }

    // Escapes the bytes as a C-style string literal body.
    public static String escapeString(ByteSequence bytes) {
        // The initial capacity is one char per byte. Escapes grow the builder beyond that as
        // needed.
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            // The double-quote, single-quote and backslash bytes get their own backslash escapes.
            // The named control characters map to letter escapes through the switch.
            int value = bytes.byteAt(i);
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // Any other byte outside the printable range becomes a three-digit
                                // octal escape. For example 200 is 3·64+1·8+0, giving "\310". If
                                // byteAt returns it sign-extended as -56, the masks keep only the
                                // low eight bits and give the same digits. Only the last digit
                                // goes through the shared append below.
                                if (value < 32 || value > 126) {
                                    sb.append('\\');
                                    sb.append((char) (((value >>> 6) & 3) + 48));
                                    sb.append((char) (((value >>> 3) & 7) + 48));
                                    value = (value & 7) + 48;
                                }
                                sb.append((char) value);
                                break;
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * Gives a TimedEvent holding only a start time, or null when the recorder is null or disabled.
     * The null is meant to be passed straight to reportIfEnabled, which ignores null events.
     */
    public static TimedEvent newTimestampedEvent(EventRecorder recorder) {
        if (recorder == null) {
            return null;
        }
        // The clock is read before the enabled check, so a disabled recorder still costs one clock
        // read.
        long now = AdsRuntime.INSTANCE.clock.currentTimeMillis();
        if (!recorder.enabled) {
            return null;
        }
        return new TimedEvent(now, null, null);
    }

    /**
     * Substitutes each "%s" in order with the next argument's string form and never throws for
     * mismatched counts. ("a %s b %s", 1) gives "a 1 b %s", and ("a %s", 1, 2) gives "a 1 [2]". A
     * null template becomes "null". The caller's args array is overwritten in place with the
     * converted strings.
     */
    public static String formatWithPlaceholders(String template, Object... args) {
        String text = "";
        template = String.valueOf(template);
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String name = arg.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(arg));
                    StringBuilder stringBuilder = new StringBuilder((name.length() + 1) + hexString.length());
                    stringBuilder.append(name);
                    stringBuilder.append('@');
                    stringBuilder.append(hexString);
                    text = stringBuilder.toString();
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    String valueOf = String.valueOf(text);
                    logger.logp(level, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for " + valueOf, e);
                    name = e.getClass().getName();
                    StringBuilder threwBuilder = new StringBuilder((9 + text.length()) + name.length());
                    threwBuilder.append("<");
                    threwBuilder.append(text);
                    threwBuilder.append(" threw ");
                    threwBuilder.append(name);
                    threwBuilder.append(">");
                    text = threwBuilder.toString();
                }
            }
            // Storing the converted text back lets the assembly loop below append plain strings
            // and not call toString a second time.
            args[i] = text;
        }
        StringBuilder result = new StringBuilder(template.length() + (args.length * 16));
        int argIndex = 0;
        int start = argIndex;
        // Stops at the first missing "%s" or when the arguments run out. start always points just
        // past the last placeholder used, because each "%s" is two chars long.
        while (argIndex < args.length) {
            int indexOf = template.indexOf("%s", start);
            if (indexOf == -1) {
                break;
            }
            result.append(template, start, indexOf);
            result.append(args[argIndex]);
            start = indexOf + 2;
            argIndex++;
        }
        result.append(template, start, template.length());
        // Arguments left over when the placeholders run out are appended in square brackets,
        // separated by commas, so no value is lost.
        if (argIndex < args.length) {
            result.append(" [");
            result.append(args[argIndex]);
            for (int extra = argIndex + 1; extra < args.length; extra++) {
                result.append(", ");
                result.append(args[extra]);
            }
            result.append(']');
        }
        return result.toString();
    }

    /**
     * A flag level of zero or below turns app-open adapters off and returns an empty source.
     * Otherwise the factory builds app-open components, and they are combined with an empty
     * wrapped source on the default executor.
     */
    public static AdapterSource createAppOpenAdapter(Context context, AdRequestConfig config, ComponentFactory factory) {
        if (ClientConfig.INSTANCE.flagReader.read(Flags.appOpenAdapterLevel).intValue() <= 0) {
            return new EmptyAdapterSource<>();
        }
        ListenerHolder holder = new ListenerHolder<>();
        AdComponents components = factory.create(AdType.AppOpen, context, config, new IndexedConsumer(holder, 11));
        return new CompositeAdapterSource(new WrappedAdapterSource(new EmptyAdapterSource()), new ComponentAdapterSource(components.primary, AdExecutors.DEFAULT), components.secondary, AdExecutors.DEFAULT);
    }

    /**
     * Picks the package whose browser activity handles a plain VIEW intent for a web URL and which
     * also exposes the custom tabs service. The result is cached in customTabsPackage. With no
     * candidates the result is null. With exactly one, that one is used. With several, the user's
     * default browser wins when it qualifies and no app has a specialized handler. Otherwise a
     * fixed preference list of four package names is tried in order.
     */
    public static String getCustomTabsPackage(Context context) {
        String defaultPackage;
        String cached = customTabsPackage;
        boolean hasSpecializedHandler = false;
        // A cached non-null result skips all PackageManager queries. A cached null does not, so an
        // empty lookup runs again on every call.
        if (cached != null) {
            return cached;
        }
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
        ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 0);
        if (resolveActivity != null) {
            defaultPackage = resolveActivity.activityInfo.packageName;
        } else {
            defaultPackage = null;
        }
        // Candidates are kept in the order the query returns them. A package is kept only if
        // resolveService finds the custom tabs service action bound to that same package.
        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
        List<String> arrayList = new ArrayList();
        for (ResolveInfo resolveInfo : queryIntentActivities) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(resolveInfo.activityInfo.packageName);
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                arrayList.add(resolveInfo.activityInfo.packageName);
            }
        }
        // These three branches decide the result. The non-empty ones also write the cache as they
        // go.
        if (arrayList.isEmpty()) {
            customTabsPackage = null;
        } else if (arrayList.size() == 1) {
            customTabsPackage = arrayList.get(0);
        } else {
            // The default browser wins unless some app has specialized handlers for the URL.
            if (!TextUtils.isEmpty(defaultPackage)) {
                try {
                    // GET_RESOLVED_FILTER is needed so each ResolveInfo carries the filter
                    // inspected below.
                    List handlers = context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
                    if (handlers != null && handlers.size() != 0) {
                        Iterator it = handlers.iterator();
                        while (it.hasNext()) {
                            ResolveInfo handler = (ResolveInfo) it.next();
                            IntentFilter intentFilter = handler.filter;
                            // A handler counts as specialized only when its resolved filter names
                            // at least one data authority and at least one data path and it has
                            // activity info. A filter that merely accepts the VIEW action for any
                            // web URL does not count.
                            if (!(intentFilter == null || intentFilter.countDataAuthorities() == 0 || intentFilter.countDataPaths() == 0 || handler.activityInfo == null)) {
                                hasSpecializedHandler = true;
                                break;
                            }
                        }
                    }
                } catch (RuntimeException unused) {
                    String tag = "CustomTabsHelper";
                    Log.e(tag, "Runtime exception while getting specialized handlers");
                }
                // The default browser is chosen only if it is itself among the custom-tabs-capable
                // candidates.
                if (!hasSpecializedHandler && arrayList.contains(defaultPackage)) {
                    customTabsPackage = defaultPackage;
                    return customTabsPackage;
                }
            }
            // When none of the listed packages is among several candidates, the cache is not set
            // here, so the method returns whatever the field already held. On the normal path from
            // a null cache, that is null.
            if (arrayList.contains("com.android.chrome")) {
                customTabsPackage = "com.android.chrome";
            } else if (arrayList.contains("com.chrome.beta")) {
                customTabsPackage = "com.chrome.beta";
            } else if (arrayList.contains("com.chrome.dev")) {
                customTabsPackage = "com.chrome.dev";
            } else if (arrayList.contains("com.google.android.apps.chrome")) {
                customTabsPackage = "com.google.android.apps.chrome";
            }
        }
        // When the candidate list was empty, the cache was set to null above, so this returns
        // null.
        return customTabsPackage;
    }

    /**
     * Maps a failure to an ErrorInfo by its exception type. ErrorCodeException may hand back its
     * own cause unchanged through maybeFallbackError. RequestException uses its error number, with
     * its message when it has one. Any other throwable becomes error number 1 with that number's
     * default message.
     */
    public static ErrorInfo toAdError(Throwable th) {
        if (th instanceof ErrorCodeException) {
            ErrorCodeException exception = (ErrorCodeException) th;
            return maybeFallbackError(exception.errorCode, exception.cause);
        } else if (th instanceof RequestException) {
            int errorCode = ((RequestException) th).errorCode;
            // A null message makes createError pick the default text for the error number.
            return th.getMessage() == null ? createError(errorCode, null, null) : createError(errorCode, th.getMessage(), null);
        } else if (th instanceof CodedSdkException) {
            CodedSdkException sdkException = (CodedSdkException) th;
            String message = nullToEmpty(sdkException.getMessage());
            // CodedSdkException carries a public code already, so it bypasses createError's
            // ordinal mapping, and a null message becomes an empty string.
            return new ErrorInfo(sdkException.errorCode, message, "com.google.android.gms.ads", null, null);
        } else {
            return createError(1, null, null);
        }
    }

    /**
     * Waits up to 5000 ms for the fetcher's first result. A timeout or an interrupt leaves
     * fetchedAd null, and it is then replaced by AdFetcher.emptyResult().
     */
    public static FetchedAd fetchAdWithTimeout(Context context, String adUnitId, String adFormat) {
        FetchedAd fetchedAd;
        AdFetcher fetcher = new AdFetcher(context, adUnitId, adFormat);
        try {
            fetchedAd = fetcher.results.poll(5000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException unused) {
            fetchedAd = null;
        }
        if (fetchedAd == null) {
            fetchedAd = AdFetcher.emptyResult();
        }
        return fetchedAd;
    }

    /**
     * Waits up to 50000 ms for the blocking fetcher's result. Event 2009 is logged only on
     * interrupt, and event 3004 is logged after every wait, including timeouts. Both use the
     * fetcher's own start time.
     */
    public static FetchResult fetchAdBlocking(Context context, int level, String requestId, String adType, String adUnitId, FetchStats stats) {
        FetchResult result;
        BlockingAdFetcher fetcher = new BlockingAdFetcher(context, level, requestId, adType, stats);
        try {
            result = fetcher.results.poll(50000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            fetcher.logEvent(2009, fetcher.startTime, e);
            result = null;
        }
        fetcher.logEvent(3004, fetcher.startTime, null);
        if (result != null) {
            // The static FetchStats.lastResultCode is updated only when a result arrived: 3 when
            // its status is 7, otherwise 2. A timeout or an interrupt leaves the previous value in
            // place.
            FetchStats.lastResultCode = result.status == 7 ? 3 : 2;
        }
        // This fallback comes after the stats update, so an empty result never changes
        // lastResultCode.
        if (result == null) {
            result = BlockingAdFetcher.emptyResult();
        }
        return result;
    }

    /**
     * For error number 8 with the keepOriginalError flag above zero, the cause is returned
     * unchanged, and it may be null. Every other case builds a new error with its default message
     * and the cause attached.
     */
    public static ErrorInfo maybeFallbackError(int errorType, ErrorInfo cause) {
        if (IntEnums.isSame(errorType, 8) && ClientConfig.INSTANCE.flagReader.read(Flags.keepOriginalError).intValue() > 0) {
            return cause;
        }
        return createError(errorType, null, cause);
    }

    /**
     * errorType is 1-based: SdkErrorOrdinals.MAP[errorType - 1] gives the ordinal used by both
     * switches. A value of zero or below throws ArrayIndexOutOfBoundsException. The first switch
     * fills in a default message only when none was given. The second switch picks the public
     * code. The error domain is fixed.
     */
    public static ErrorInfo createError(int errorType, String message, ErrorInfo cause) {
        String domain = "com.google.android.gms.ads";
        if (message == null) {
            // Ordinals with no case here, such as 11 and 13, fall to "Internal error."
            switch (SdkErrorOrdinals.MAP[errorType - 1]) {
                case 1:
                    message = "Invalid request.";
                    break;
                case 2:
                    message = "Invalid request: Invalid ad unit ID.";
                    break;
                case 3:
                    message = "Invalid request: Invalid ad size.";
                    break;
                case 4:
                    message = "Network error.";
                    break;
                case 5:
                    message = "No fill.";
                    break;
                case 6:
                    message = "App ID missing.";
                    break;
                case 7:
                    message = "A mediation adapter failed to show the ad.";
                    break;
                case 8:
                    message = "The ad is not ready.";
                    break;
                case 9:
                    message = "The ad has already been shown.";
                    break;
                case 10:
                    message = "The ad can not be shown when app is not in foreground.";
                    break;
                // Ordinal 12 follows the mediationNoFillAsNoFill flag in both switches. With the
                // flag above zero it becomes "No fill." with code 3. Otherwise it becomes the
                // mediation message with code 9.
                case 12:
                    if (ClientConfig.INSTANCE.flagReader.read(Flags.mediationNoFillAsNoFill).intValue() > 0) {
                        message = "No fill.";
                        break;
                    } else {
                        message = "The mediation adapter did not return an ad.";
                        break;
                    }
                case 14:
                    message = "Mismatch request IDs.";
                    break;
                default:
                    message = "Internal error.";
                    break;
            }
        }
        int code;
        // Several ordinals share a code. For example ordinals 1, 2, 3 and 9 all give code 1, and
        // ordinals 5 and 10 both give code 3.
        switch (SdkErrorOrdinals.MAP[errorType - 1]) {
            case 11:
            case 13:
                code = 0;
                break;
            case 1:
            case 2:
            case 3:
            case 9:
                code = 1;
                break;
            case 4:
            case 8:
                code = 2;
                break;
            case 5:
                code = 3;
                break;
            case 10:
                code = 3;
                break;
            case 12:
                if (ClientConfig.INSTANCE.flagReader.read(Flags.mediationNoFillAsNoFill).intValue() > 0) {
                    code = 3;
                    break;
                }
                code = 9;
                break;
            case 6:
                code = 8;
                break;
            case 7:
                code = 4;
                break;
            case 14:
                code = 10;
                break;
            // Any ordinal not listed in this switch throws AssertionError. A new ordinal therefore
            // needs a code case here, even if the message switch's default would have covered it.
            default:
                StringBuilder sb = new StringBuilder(18);
                sb.append("Unknown SdkError: ");
                sb.append(Texts.sdkErrorName(errorType));
                throw new AssertionError(sb.toString());
        }
        return new ErrorInfo(code, message, domain, cause, null);
    }

    /**
     * Builds the error through toAdError, then changes that same object. When maybeFallbackError
     * handed back an original cause, these changes land on that shared cause object.
     */
    public static ErrorInfo toAdErrorWithInfo(Throwable th, AdResponse response) {
        ErrorInfo adError = toAdError(th);
        int code = adError.code;
        // For codes 3 and 0 only, a cause from a different error domain is removed, so a caller
        // sees only causes from this SDK's own domain there.
        if (code == 3 || code == 0) {
            ErrorInfo cause = adError.cause;
            if (!(cause == null || cause.domain.equals("com.google.android.gms.ads"))) {
                adError.cause = null;
            }
        }
        // Response details are attached only when the attachResponseInfo flag is on and a response
        // exists. The second argument of ResponseDetails is always an empty string here.
        if (ClientConfig.INSTANCE.flagReader.read(Flags.attachResponseInfo).booleanValue() && response != null) {
            adError.responseInfo = new ResponseDetails(response.responseId, "", response);
        }
        return adError;
    }

    /**
     * Returns the effective_ad_unit_id of the first rule in the array under key where adUnitId
     * matches an "including" pattern and matches no "excluding" pattern. The result is "" when the
     * flag is off, the config is null, the key is missing, or no rule matches.
     */
    public static String getEffectiveAdUnitId(JSONObject config, String adUnitId, String key) {
        if (!ClientConfig.INSTANCE.flagReader.read(Flags.effectiveAdUnitMapping).booleanValue() || config == null) {
            return "";
        }
        JSONArray rules = config.optJSONArray(key);
        if (rules == null) {
            return "";
        }
        for (int i = 0; i < rules.length(); i++) {
            JSONObject rule = rules.optJSONObject(i);
            if (rule != null) {
                if (matchesAnyRegex(rule.optJSONArray("including"), adUnitId)) {
                    // A rule without "excluding" excludes nothing, because matchesAnyRegex returns
                    // false for a null array. A rule without "including" never matches.
                    if (!matchesAnyRegex(rule.optJSONArray("excluding"), adUnitId)) {
                        return rule.optString("effective_ad_unit_id", "");
                    }
                }
            }
        }
        return "";
    }

    /**
     * Returns null when the key is missing or not an array. An empty array gives an empty list.
     * Otherwise the list is unmodifiable and in array order.
     */
    public static List<String> parseStringList(JSONObject jsonObject, String key) throws JSONException {
        JSONArray values = jsonObject.optJSONArray(key);
        if (values == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(values.length());
        for (int i = 0; i < values.length(); i++) {
            arrayList.add(values.getString(i));
        }
        // Wrapping the list keeps callers from changing it.
        return Collections.unmodifiableList(arrayList);
    }

    /**
     * Keeps at most limit entries in the queue, and entries equal to one already present are not
     * added. When the queue is full, a new entry is considered only if both its position and its
     * hash are at least those of the queue head. After adding, the head is evicted. Which entry is
     * the head depends on ShingleHash's ordering.
     */
    public static void keepTopEntries(int limit, long hash, String s, int position, PriorityQueue<ShingleHash> priorityQueue) {
        ShingleHash entry = new ShingleHash(hash, s, position);
        if (priorityQueue.size() != limit || (priorityQueue.peek().position <= position && priorityQueue.peek().hash <= hash)) {
            if (!priorityQueue.contains(entry)) {
                priorityQueue.add(entry);
                // This poll only runs when an entry was added to a full queue, so the size returns
                // to limit.
                if (priorityQueue.size() > limit) {
                    priorityQueue.poll();
                }
            }
        }
    }

    /**
     * XORs length bytes from first and second into output, and moves all three buffers' positions
     * forward by length. The check covers every buffer's remaining bytes before anything is
     * written, so a failure leaves all three buffers untouched.
     */
    public static final void xorBuffers(ByteBuffer output, ByteBuffer first, ByteBuffer second, int length) {
        if (length < 0 || first.remaining() < length || second.remaining() < length || output.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int i = 0; i < length; i++) {
            output.put((byte) (first.get() ^ second.get()));
        }
    }

    /**
     * Adds the supplied value only when it is neither null nor empty. The value must be a String,
     * or the cast fails.
     */
    public static void addIfNotEmpty(List list, ValueSupplier supplier) {
        String str = (String) supplier.get();
        if (!TextUtils.isEmpty(str)) {
            list.add(str);
        }
    }

    /**
     * Returns a new array where result[i] = first[firstOffset+i] ^ second[secondOffset+i]. For
     * example 0x0F ^ 0xFF gives 0xF0. The check is written as a subtraction so that offset +
     * length cannot overflow int.
     */
    public static final byte[] xorBytes(byte[] first, int firstOffset, byte[] second, int secondOffset, int length) {
        if (length < 0 || first.length - length < firstOffset || second.length - length < secondOffset) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (first[i + firstOffset] ^ second[i + secondOffset]);
        }
        return result;
    }

    /**
     * Checks before each addition that total + array.length stays within Integer.MAX_VALUE, so a
     * huge total throws before any allocation. With no arguments it returns an empty array. The
     * inputs are copied in order.
     */
    public static byte[] concatBytes(byte[]... arrays) throws GeneralSecurityException {
        int total = 0;
        for (byte[] array : arrays) {
            if (total > Integer.MAX_VALUE - array.length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            total += array.length;
        }
        byte[] result = new byte[total];
        int offset = 0;
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    /**
     * format is 1-based into FormatOrdinals.POINT_FORMATS. Ordinals 1, 2 and 3 map to 1, 3 and 2.
     * Other ordinals throw GeneralSecurityException with the format's name, and a format of zero
     * or below throws ArrayIndexOutOfBoundsException.
     */
    public static int ecPointFormatSize(int format) throws GeneralSecurityException {
        switch (FormatOrdinals.POINT_FORMATS[format - 1]) {
            case 1:
                return 1;
            case 2:
                return 3;
            case 3:
                return 2;
            default:
                String n = Texts.pointFormatName(format);
                StringBuilder stringBuilder = new StringBuilder(n.length() + 22);
                stringBuilder.append("unknown point format: ");
                stringBuilder.append(n);
                throw new GeneralSecurityException(stringBuilder.toString());
        }
    }

    // Polynomial hash of the first count words, modulo 1073807359.
    public static long rollingHash(String[] words, int count) {
        // Adding 2147483647 before reducing shifts the word hash upward before the modulus is
        // taken. Every step then keeps hash below 1073807359.
        long hash = (WordHasher.hash(words[0]) + 2147483647L) % 1073807359;
        for (int i = 1; i < count; i++) {
            // Because hash stays below the modulus, which is under 2^31, and the multiplier is
            // under 2^25, the product stays under 2^56 and fits in a long.
            long shifted = (hash * 16785407) % 1073807359;
            hash = shifted + ((WordHasher.hash(words[i]) + 2147483647L) % 1073807359);
            hash %= 1073807359;
        }
        return hash;
    }

    /**
     * A fixed size is copied as its width and height. A flexible spec gives the marker entry (-3,
     * 0, true), and buildAdSizes turns that back into Dimensions.FLEXIBLE.
     */
    public static SizeEntry buildSizeInfo(AdSizeSpec spec) {
        SizeEntry entry;
        if (!spec.flexible) {
            return new SizeEntry(spec.width, spec.height, false);
        } else {
            entry = new SizeEntry(-3, 0, true);
        }
        return entry;
    }

    public static AdSizeSpec buildAdSizes(Context context, List<SizeEntry> entries) {
        List arrayList = new ArrayList();
        for (SizeEntry entry : entries) {
            // A flexible entry's width and height are ignored.
            if (entry.flexible) {
                arrayList.add(Dimensions.FLEXIBLE);
            } else {
                arrayList.add(new Dimensions(entry.width, entry.height));
            }
        }
        return new AdSizeSpec(context, (Dimensions[]) arrayList.toArray(new Dimensions[arrayList.size()]));
    }

    /**
     * The key is checked first, so when both are null the message names the key: "null key in
     * entry: null=null".
     */
    public static void checkNotNullEntry(Object key, Object value/*@Nullable*/) {
        if (key == null) {
            StringBuilder stringBuilder = new StringBuilder(24 + String.valueOf(value).length());
            stringBuilder.append("null key in entry: null=");
            stringBuilder.append(value);
            throw new NullPointerException(stringBuilder.toString());
        } else if (value == null) {
            StringBuilder stringBuilder2 = new StringBuilder(26 + String.valueOf(key).length());
            stringBuilder2.append("null value in entry: ");
            stringBuilder2.append(key);
            stringBuilder2.append("=null");
            throw new NullPointerException(stringBuilder2.toString());
        }
    }

    /**
     * Accepts 0 ≤ index < size and returns index unchanged. The exception it throws carries no
     * message. checkElementIndexSized is the variant that explains the failure.
     */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

    /**
     * Builds, but does not throw, the message for an out-of-range index. A negative index is
     * reported first. Otherwise the index is taken to be too large, and the wording "greater than
     * size" fits position indices, where index == size is allowed. A negative size throws
     * IllegalArgumentException right here.
     */
    public static String formatIndexError(int index, int size, String desc) {
        if (index < 0) {
            return formatWithPlaceholders("%s (%s) must not be negative", desc, Integer.valueOf(index));
        } else if (size >= 0) {
            return formatWithPlaceholders("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        } else {
            StringBuilder stringBuilder = new StringBuilder(26);
            stringBuilder.append("negative size: ");
            stringBuilder.append(size);
            throw new IllegalArgumentException(stringBuilder.toString());
        }
    }

    /**
     * XORs two arrays of equal length into a new array. Arrays of different lengths throw before
     * any work is done.
     */
    public static final byte[] xorBytesSameLength(byte[] first, byte[] second) {
        if (first.length == second.length) {
            return xorBytes(first, 0, second, 0, first.length);
        }
        throw new IllegalArgumentException("The lengths of x and y should match.");
    }

    /**
     * Writes to the debug log only while verboseLogging is set. The string is built by the caller
     * either way.
     */
    public static void logDebug(String str) {
        if (DebugSettings.verboseLogging.get()) {
            AdLog.debug(str);
        }
    }

    /**
     * getInt reads four bytes in the buffer's byte order. A negative result is lifted by 2^32, so
     * -1 becomes 4294967295, and the result is always in [0, 2^32).
     */
    public static long readUInt32(ByteBuffer byteBuffer) {
        long value = (long) byteBuffer.getInt();
        if (value < 0) {
            return value + 4294967296L;
        }
        return value;
    }

    /**
     * Accepts 0 ≤ start ≤ end ≤ size. A bad start is reported first. Then an end that is itself in
     * range but below start is reported as an ordering error. Otherwise the end is reported. For
     * example start 2, end 1 and size 5 gives "end index (1) must not be less than start index
     * (2)".
     */
    public static void checkRangeIndices(int start, int end, int size) {
        String message;
        String startDesc = "start index";
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                message = formatIndexError(start, size, startDesc);
            } else if (end >= 0 && end <= size) {
                message = formatWithPlaceholders("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            } else {
                message = formatIndexError(end, size, "end index");
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    // Converts seconds counted from 1904-01-01 to a Date.
    public static Date fromMacTimestamp(long time) {
        // The constant is the number of seconds between the 1904 epoch and the Unix epoch.
        // Subtracting it and scaling to milliseconds gives the Date argument.
        return new Date((time - 2082844800) * 1000L);
    }

    /**
     * Must be paired with endTrace on the same thread. Both are skipped below API 18, where
     * android.os.Trace does not exist, so the pairing still holds there.
     */
    public static void beginTrace(String section) {
        if (Platform.sdkInt >= 18) {
            Trace.beginSection(section);
        }
    }

    /**
     * Reads two bytes big-endian, no matter what the buffer's byte order is. Each signed byte is
     * lifted into 0..255, so 0x01 0xFF gives 256 + 255 = 511.
     */
    public static int readUInt16(ByteBuffer byteBuffer) {
        int high;
        byte b = byteBuffer.get();
        if (b < (byte) 0) {
            high = b + 256;
        } else {
            high = b;
        }
        int shifted = high << 8;
        b = byteBuffer.get();
        return (b < (byte) 0 ? b + 256 : b) + shifted;
    }

    /**
     * Returns value when it is zero or more. Otherwise it throws IllegalArgumentException, for
     * example "size cannot be negative but was: -1".
     */
    public static int checkNonNegative(int value, String name) {
        if (value >= 0) {
            return value;
        }
        StringBuilder stringBuilder = new StringBuilder(40 + name.length());
        stringBuilder.append(name);
        stringBuilder.append(" cannot be negative but was: ");
        stringBuilder.append(value);
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    /**
     * Combines two unsigned 32-bit reads, high first. When the high word's top bit is set, the
     * shift gives a negative long, and the method throws instead of returning a wrong value. The
     * low word is then left unread.
     */
    public static long readUInt64(ByteBuffer byteBuffer) {
        long high = readUInt32(byteBuffer) << 32;
        if (high >= 0) {
            return high + readUInt32(byteBuffer);
        }
        throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Turns null into "" and returns any other string, including "", unchanged.
     */
    public static String nullToEmpty(/*@Nullable*/ String str) {
        return str == null ? "" : str;
    }

    /**
     * The message is String.valueOf(obj), so a null obj produces the message "null".
     */
    public static void checkArgumentWithMessage(boolean expression, /*@Nullable*/ Object obj) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(obj));
        }
    }

    /**
     * Reads a signed big-endian 16.16 fixed-point value. The masks undo sign extension for the
     * lower three bytes. For example 00 01 80 00 is 98304, and 98304 / 65536 = 1.5.
     */
    public static double readFixedPoint1616(ByteBuffer byteBuffer) {
        byte[] bytes = new byte[4];
        byteBuffer.get(bytes);
        return ((double) (((((bytes[0] << 24) & -16777216) | ((bytes[1] << 16) & 16711680)) | ((bytes[2] << 8) & 65280)) | (bytes[3] & 255))) / 65536.0d;
    }

    public static void requireArgumentMessage(boolean condition, Object errorMessage) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Returns a capacity big enough to hold expectedSize entries without resizing at a 0.75 load
     * factor. Sizes below 3 get one extra slot. For example 12 gives 12 / 0.75 + 1 = 17. Sizes of
     * 2^30 or more give Integer.MAX_VALUE.
     */
    public static int expectedHashCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            return (int) (((float) expectedSize) / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Returns o when it is non-null. Otherwise it throws NullPointerException with
     * String.valueOf(obj) as the message.
     */
    public static Object requireNonNullWith(Object o, /*@Nullable*/ Object obj) {
        if (o != null) {
            return o;
        }
        throw new NullPointerException(String.valueOf(obj));
    }

    /**
     * Same byte assembly as readFixedPoint1616, but divided by 2^30 for a signed 2.30 value. For
     * example 40 00 00 00 gives 1.0.
     */
    public static double readFixedPoint2_30(ByteBuffer byteBuffer) {
        byte[] bytes = new byte[4];
        byteBuffer.get(bytes);
        return ((double) (((((bytes[0] << 24) & -16777216) | ((bytes[1] << 16) & 16711680)) | ((bytes[2] << 8) & 65280)) | (bytes[3] & 255))) / 1.073741824E9d;
    }

    public static void checkState(boolean z) {
        if (!z) {
            throw new IllegalStateException();
        }
    }

    /**
     * Same bounds as checkElementIndex, but the exception carries a message. For example index 5
     * with size 3 gives "index (5) must be less than size (3)". When size is negative and the
     * index fails, IllegalArgumentException is thrown instead.
     */
    public static int checkElementIndexSized(int index, int size) {
        String format;
        if (index < 0 || index >= size) {
            if (index < 0) {
                format = formatWithPlaceholders("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else if (size >= 0) {
                format = formatWithPlaceholders("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            } else {
                StringBuilder stringBuilder = new StringBuilder(26);
                stringBuilder.append("negative size: ");
                stringBuilder.append(size);
                throw new IllegalArgumentException(stringBuilder.toString());
            }
            throw new IndexOutOfBoundsException(format);
        }
        return index;
    }

    public static void checkStateWithMessage(boolean condition, Object errorMessage) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * Unlike checkElementIndex, index == size is allowed here, so a position just past the last
     * element passes.
     */
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(formatIndexError(index, size, "index"));
        }
        return index;
    }

    /**
     * Closes the section opened by the matching beginTrace on this thread.
     */
    public static void endTrace() {
        if (Platform.sdkInt >= 18) {
            Trace.endSection();
        }
    }

    /**
     * Two nulls are equal, and a null never equals a non-null. Otherwise the first argument's
     * equals decides.
     */
    public static boolean equalsNullable(/*@Nullable*/ Object obj, /*@Nullable*/ Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * curveType is 1-based into FormatOrdinals.CURVE_TYPES. Ordinals 1 to 3 map to themselves.
     * Others throw GeneralSecurityException with the curve's name.
     */
    public static int ecCurveSize(int curveType) throws GeneralSecurityException {
        switch (FormatOrdinals.CURVE_TYPES[curveType - 1]) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                String n = Texts.curveTypeName(curveType);
                StringBuilder stringBuilder = new StringBuilder(20 + n.length());
                stringBuilder.append("unknown curve type: ");
                stringBuilder.append(n);
                throw new GeneralSecurityException(stringBuilder.toString());
        }
    }

    // Computes base^exponent modulo 1073807359 by repeated squaring.
    public static long modPow(long base, int exponent) {
        // Exponent 1 returns base without reducing it, so callers should pass a base already below
        // the modulus. That keeps base * base within a long.
        if (exponent == 0) {
            return 1;
        }
        if (exponent == 1) {
            return base;
        }
        // For example modPow(3, 5) is odd, so it computes modPow(9, 2) · 3. modPow(9, 2) becomes
        // modPow(81, 1) = 81, and 81 · 3 = 243.
        if (exponent % 2 == 0) {
            return modPow((base * base) % 1073807359, exponent / 2) % 1073807359;
        }
        return (modPow((base * base) % 1073807359, exponent / 2) % 1073807359 * base) % 1073807359;
    }

    /**
     * The message is formatted only when o is null, through the lenient formatter, so a template
     * with no "%s" still shows obj in brackets.
     */
    public static Object requireNonNullFormatted(Object o, String template, Object obj) {
        if (o != null) {
            return o;
        }
        throw new NullPointerException(formatWithPlaceholders(template, obj));
    }

    /**
     * hashType is 1-based into FormatOrdinals.HASH_TYPES. An unmapped ordinal throws
     * NoSuchAlgorithmException and not GeneralSecurityException, which is what checkNewKey relies
     * on to reject bad hash types.
     */
    public static String hmacAlgorithmName(int hashType) throws NoSuchAlgorithmException {
        switch (FormatOrdinals.HASH_TYPES[hashType - 1]) {
            case 1:
                return "HmacSha1";
            case 2:
                return "HmacSha256";
            case 3:
                return "HmacSha512";
            default:
                String name = Texts.hashTypeName(hashType);
                StringBuilder stringBuilder = new StringBuilder(27 + name.length());
                stringBuilder.append("hash unsupported for HMAC: ");
                stringBuilder.append(name);
                throw new NoSuchAlgorithmException(stringBuilder.toString());
        }
    }

    /**
     * Joins count words starting at start with single spaces. For example ["a","b","c","d"] with
     * start 1 and count 2 gives "b c". The last word is appended outside the loop, so there is no
     * trailing space.
     */
    public static String buildShingle(String[] words, int start, int count) {
        int end = count + start;
        // Too few words for the window logs a warning and returns "" instead of throwing.
        if (words.length < end) {
            AdLog.warn("Unable to construct shingle");
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        int last = end - 1;
        int index = start;
        while (index < last) {
            stringBuilder.append(words[index]);
            stringBuilder.append(' ');
            index++;
        }
        stringBuilder.append(words[last]);
        return stringBuilder.toString();
    }

    /**
     * The argument must be an EventSink, or the cast throws ClassCastException.
     */
    @Override
    public void invoke(Object obj) {
        ((EventSink) obj).onEvent();
    }

    /**
     * With a null provider the platform chooses the Signature implementation. Otherwise the given
     * provider must supply the algorithm, or NoSuchAlgorithmException is thrown.
     */
    @Override
    public Object getInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? Signature.getInstance(str) : Signature.getInstance(str, provider);
    }

    /**
     * Failures are only logged, and the throwable itself is not recorded.
     */
    @Override
    public void onFailure(Throwable th) {
        AdLog.info("Notification of cache hit failed.");
    }

    /**
     * The argument must be an EventTarget. The cast fails for any other type.
     */
    @Override
    public void handle(Object obj) {
        ((EventTarget) obj).fire();
    }

    /**
     * The result is expected to be a Void, which can only be null, so only the success is logged.
     */
    @Override
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
        AdLog.info("Notification of cache hit successful.");
    }

    /**
     * Identity conversion: the object must already be a JSONObject.
     */
    @Override
    public JSONObject toJson(Object obj) {
        return (JSONObject) obj;
    }

    /**
     * Returns bytes[offset, offset+length). Arrays.copyOfRange pads with zeros when the range runs
     * past the end, and throws when offset is beyond the array.
     */
    @Override
    public byte[] copyFrom(byte[] bytes, int offset, int length) {
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }

    /**
     * Returns the same JSONObject without copying it, so changes by the caller are seen by anyone
     * else holding it.
     */
    @Override
    public Object fromJson(JSONObject jsonObject) {
        return jsonObject;
    }
}
