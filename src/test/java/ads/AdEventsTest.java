/*
 * Robolectric tests for the ads package. They build dispatchers, data sources, presenters and
 * processors directly and check what each passes on, mostly by collecting callbacks in a list and
 * comparing its final contents in order. eventDispatch covers listener fan-out,
 * CallbackDispatcher's several modes, offline ping storage, main-thread posting, timestamped
 * events, debug logging and tracing. The other tests cover ByteArrayDataSource ranges, the
 * foreground rule for app-open ads, impression URL signals and the native-ads JSON request. Some
 * tests flip static Flags or DebugSettings values and flip them again before they end.
 */
package ads;

import static ads.AdHelpers.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.*;
import android.os.Process;
import android.view.View;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// Event dispatch, the data source, app-open show rules, impressions and native JSON.
@RunWith(RobolectricTestRunner.class)
public class AdEventsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Collects only the message text of everything ShadowLog recorded under the "Ads" tag, in log
     * order, for comparison with an expected list.
     */
    private static List<String> logs() {
        List<String> out = new ArrayList<>();
        ShadowLog.getLogsForTag("Ads").forEach(l -> out.add(l.msg));
        return out;
    }

    @Test
    public void eventDispatch() throws Exception {
        // Each listener is called on its entry's executor.
        List<Object> got = new ArrayList<>();
        // An entry using later::add only queues its calls, while the Runnable::run entry runs them
        // at once into got.
        ArrayDeque<Runnable> later = new ArrayDeque<>();
        overlay.OverlayListener listener = new overlay.OverlayListener() {
            public void onVideoStart() { got.add("start"); }
            public void onPlayAttempt(overlay.PlayState state) { got.add(state); }
            public void onPause() { got.add("pause"); }
            public void onResume() { got.add("resume"); }
            public void onVideoEnd() { got.add("end"); }
        };
        AdLifecycleDispatcher lifecycle = new AdLifecycleDispatcher(new HashSet<>(Arrays.asList(
                new ListenerEntry<>(listener, Runnable::run), new ListenerEntry<>(listener, later::add))));
        lifecycle.onVideoStart();
        lifecycle.onPlayAttempt(overlay.PlayState.BLOCKED);
        lifecycle.onPause();
        lifecycle.onResume();
        lifecycle.onVideoEnd();
        // The queuing entry holds one runnable per event, none of them run, so only the direct
        // entry's five results are in got.
        assertEquals(5, later.size());
        // The listener joins the event name and value: "level" and "2" become "level=2".
        new AppEventDispatcher(Collections.singleton(new ListenerEntry<>((events.EventNameListener) (n, i) -> got.add(n + "=" + i), Runnable::run))).onAppEvent("level", "2");
        // CallbackDispatcher: state 3 forwards; others build an adapter for the loader.
        new CallbackDispatcher(null, (ValueConsumer) got::add, 3).onSuccess("v");
        new CallbackDispatcher((AdTask) () -> got.add("ran"), null, 3).onFailure(null);
        // The loader's factory returns adapter|url|extras, where extras comes from AdConfig's
        // second argument "x". Each built string is handed to got::add.
        AdapterLoader loader = new AdapterLoader(new LoadRequest(), new AdConfig("{}", "x"), (req, cfg, rewarded, adapter, url, extras) -> adapter + "|" + url + "|" + extras, got::add);
        new CallbackDispatcher(loader, "A", 0).onSuccess("http://u");
        new CallbackDispatcher(loader, "A", 0).onFailure(null);
        // AdapterCallback: kind 0 asks the source, others log the adapter.
        got.add(new AdapterCallback((AdapterProvider) () -> "adapter", 0).apply(null));
        // Kind 1 returns null, which is the null in the expected list. It also logs "Error calling
        // adapter: Mediation", checked with the other log lines below.
        got.add(new AdapterCallback("Mediation", 1).apply(new Exception()));
        new AdHelpers().invoke((EventSink) () -> got.add("event"));
        new AdHelpers().handle((EventTarget) () -> got.add("fired"));
        // The order shows that the direct lifecycle entry and every call after it ran
        // synchronously on the test thread.
        assertEquals(Arrays.asList("start", overlay.PlayState.BLOCKED, "pause", "resume", "end", "level=2", "v", "ran",
                "A|http://u|x", "A|null|x", "adapter", null, "event", "fired"), got);
        // accept installs the new engine and marks a different previous one destroyable.
        JsEngineHolder holder = new JsEngineHolder();
        // Accepting the same engine twice leaves it not destroyable. Only a different engine marks
        // it, which also resets status from 5 to 0 and logs the "New JS engine" line.
        JsEngine first = new JsEngine(), second = new JsEngine();
        holder.status = 5;
        new CallbackDispatcher(holder, first, 0).accept(null);
        new CallbackDispatcher(holder, first, 0).accept(null);
        assertFalse(first.destroyable);
        new CallbackDispatcher(holder, second, 0).accept(null);
        assertTrue(first.destroyable && holder.engine == second && holder.status == 0);
        // apply stores the ping one state lower, then schedules it when it can.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // An in-memory table with the four columns a ping is written to; the cursor check below
        // reads them by index in this order.
        db.execSQL("CREATE TABLE offline_buffered_pings (timestamp INTEGER, gws_query_id TEXT, url TEXT, event_state INTEGER)");
        got.clear();
        // The scheduler receives a wrapper whose content is the scheduler itself, so got ending as
        // [sender] means exactly one ping was scheduled.
        OfflinePingScheduler sender = wrapper -> got.add(ObjectWrapper.unwrap(wrapper));
        new CallbackDispatcher(new OfflinePingSender(sender), new OfflinePing(1, 123L, "q", "http://p"), 0, null).apply(db);
        // A sender built from a string has no scheduler, so this ping is stored but not scheduled.
        new CallbackDispatcher(new OfflinePingSender("no scheduler"), new OfflinePing(3, 4L, "q2", "http://p2"), 0, null).apply(db);
        assertEquals(Arrays.asList(sender), got);
        Cursor rows = db.rawQuery("SELECT * FROM offline_buffered_pings", null);
        rows.moveToFirst();
        // The count 2 shows both pings were stored. The first row holds timestamp 123, query id
        // "q", its URL and state 0, one below the ping's 1.
        assertEquals("2: 123 q http://p 0", rows.getCount() + ": " + rows.getLong(0) + " " + rows.getString(1) + " " + rows.getString(2) + " " + rows.getInt(3));
        rows.close();
        db.close();
        // postAdResponse posts to the handler only when a listener was given.
        AdResponse response = new AdResponse("r");
        // postAdResponse only queues on the handler, so the main looper must be idled before the
        // check. got already holds sender, so the response lands at index 1; the dispatcher
        // without a listener adds nothing.
        new CallbackDispatcher(new Handler(Looper.getMainLooper()), got::add).postAdResponse(response);
        new CallbackDispatcher(null, (AdsLoaderListener) null).postAdResponse(response);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(response, got.get(1));

        // Timestamped events reach only an enabled recorder.
        EventRecorder off = new EventRecorder(false), on = new EventRecorder(true);
        long before = System.currentTimeMillis();
        TimedEvent event = newTimestampedEvent(on);
        // A disabled recorder makes newTimestampedEvent return null, and reportIfEnabled returns
        // false for a disabled recorder or a null event.
        assertNull(newTimestampedEvent(off));
        assertFalse(reportIfEnabled(off, event) || reportIfEnabled(on, null));
        assertTrue(reportIfEnabled(on, event, "load"));
        // The event's time is taken at creation, so it is no earlier than before. The recorder
        // keeps the event, a time at or after it, and the labels passed.
        assertTrue(event.time >= before && on.event == event && on.time >= event.time && on.labels[0].equals("load"));
        // This call logs the cache-hit line that appears third in the expected log list.
        new AdHelpers().onSuccess(null);
        // Dropped, because verboseLogging is off at this point; "loud" below is the only debug
        // line that reaches the log.
        logDebug("quiet");
        DebugSettings.verboseLogging.value = true;
        logDebug("loud");
        DebugSettings.verboseLogging.value = false;
        assertEquals(Arrays.asList("Error calling adapter: Mediation", "New JS engine is loaded, marking previous one as destroyable.",
                "Notification of cache hit successful.", "loud"), logs());
        // beginTrace pushes a named section onto the trace stack and endTrace pops it, so the
        // calls must be paired.
        beginTrace("ads");
        assertEquals("ads", ShadowTrace.getCurrentSections().peekLast());
        endTrace();
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }

    @Test
    public void byteArrayDataSource() throws IOException {
        byte[] data = new byte[100];
        // Each byte equals its own index, so the values read back show which offsets were copied.
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        ByteArrayDataSource source = new ByteArrayDataSource(data);
        Uri uri = Uri.parse("data://ad");
        // Opening at position 10 with length 5 reports 5 readable bytes: indices 10 to 14.
        assertEquals(5, source.open(new DataSpec(uri, 10, 5)));
        byte[] buffer = new byte[8];
        // This read copies 10, 11 and 12 into buffer[1..3]. The next read asks for 10 bytes but
        // only 2 remain, so 13 and 14 go to buffer[4..5], and the read after that returns -1.
        assertEquals(3, source.read(buffer, 1, 3));
        assertEquals(2, source.read(buffer, 4, 10));
        assertArrayEquals(new byte[] {0, 10, 11, 12, 13, 14, 0, 0}, buffer);
        assertEquals(-1, source.read(buffer, 0, 1));
        // The URI is kept until close clears it.
        assertSame(uri, source.getUri());
        source.close();
        assertNull(source.getUri());
        // Length -1 means up to the end: from position 95 the 100-byte array leaves 5 bytes.
        assertEquals(5, source.open(new DataSpec(uri, 95, -1)));
        // 90 plus 20 passes the 100-byte end, so opening throws; the message shows the position
        // and length as [90, 20].
        assertEquals("Unsatisfiable range: [90, 20], length: 100", assertThrows(IOException.class, () -> source.open(new DataSpec(uri, 90, 20))).getMessage());
        // An empty array is rejected at construction.
        assertThrows(IllegalArgumentException.class, () -> new ByteArrayDataSource(new byte[0]));
    }

    @Test
    public void appOpenShowRules() {
        List<Object> shown = new ArrayList<>();
        AdRequest request = new AdRequest(AdType.AppOpen, new AdRequestConfig(new AdUnitInfo("unit-1")));
        WebAdView view = new WebAdView();
        // The show callback records the in-app flag and whether it received the test's context, so
        // a foreground show with true yields "true true".
        AppOpenInterstitial ad = new AppOpenInterstitial(new PresenterArgs(request), context, view, 1, null, (inApp, ctx) -> shown.add(inApp + " " + (ctx == context)));
        AdCallback callback = error -> shown.add(error.code + " " + error.message);
        ad.showAd(null, callback, true);
        // This second call adds nothing to shown; the expected list holds a single "true true".
        ad.showAd(null, callback, false);
        // In the background it fails unless the flag is off; a failing show leaves it unshown.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(context.getPackageName(), Process.myPid(), null);
        // IMPORTANCE_CACHED makes the app's only process look as if it is not in the foreground.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Arrays.asList(process));
        AppOpenInterstitial background = new AppOpenInterstitial(new PresenterArgs(request), context, null, 1, null, (inApp, ctx) -> shown.add("bg"));
        // While blockBackgroundShow is on, this fails with code 3 and the foreground message, and
        // the ad stays unshown.
        background.showAd(null, callback, true);
        assertFalse(background.shown);
        AppOpenInterstitial broken = new AppOpenInterstitial(new PresenterArgs(request), context, null, 1, null, (inApp, ctx) -> { throw new ShowException("no"); });
        Flags.blockBackgroundShow.value = false;
        background.showAd(null, callback, true);
        // With the flag off, the background ad shows and records "bg". A ShowException thrown from
        // the show callback reaches the callback as code 0 "Internal error.".
        broken.showAd(null, callback, true);
        Flags.blockBackgroundShow.value = true;
        assertEquals(Arrays.asList("true true", "3 The ad can not be shown when app is not in foreground.", "bg", "0 Internal error."), shown);
        assertFalse(broken.shown);
        // release destroys the WebAdView the presenter was given.
        ad.release();
        assertTrue(view.destroyed);
    }

    @Test
    public void impressionUrlsAndNativeJson() throws Exception {
        View view = new View(context);
        // The signal function returns "sig" only for this view, and an empty string for any other.
        ImpressionPinger owner = new ImpressionPinger(context, (ctx, v, activity) -> v == view ? "sig" : "");
        List<Uri> urls = Arrays.asList(Uri.parse("https://ad.doubleclick.net/pagead/view?x=1"), Uri.parse("https://example.com/p"));
        Object result = new ImpressionUrlCallable(owner, urls, new ObjectWrapper<>(view)).call();
        // Only the first URL, on the /pagead/view path, gets ms=sig appended after its existing
        // query; the other URL comes back unchanged.
        assertEquals("[https://ad.doubleclick.net/pagead/view?x=1&ms=sig, https://example.com/p]", result.toString());
        assertEquals("Empty impression URLs result.", assertThrows(Exception.class, new ImpressionUrlCallable(owner, Collections.emptyList(), new ObjectWrapper<>(view))::call).getMessage());
        // With no signal function the call throws instead of returning unsigned URLs.
        assertEquals("Failed to get view signals.", assertThrows(Exception.class, new ImpressionUrlCallable(new ImpressionPinger(context, null), urls, new ObjectWrapper<>(view))::call).getMessage());

        // The engine's answer comes back on the processor's executor.
        ArrayDeque<Runnable> queue = new ArrayDeque<>();
        JsEngineClient engine = new JsEngineClient();
        // The processor's executor is the queue, so the future stays pending until the queued task
        // is run by hand.
        ListenableFuture future = new NativeAdsJsonProcessor(new NativeAdsProcessor(queue::add), new AdConfig("[1]", null)).apply(engine);
        assertFalse(future.isDone());
        queue.poll().run();
        assertEquals("google.afma.nativeAds.preProcessJson", engine.lastFunction);
        // The request wraps the raw response string next to sdk_params; with
        // skipDeepLinkValidation on, both flags are set.
        assertEquals("{\"response\":\"[1]\",\"sdk_params\":{\"isNonagon\":true,\"skipDeepLinkValidation\":true}}", future.get().toString());
        Flags.skipDeepLinkValidation.value = false;
        ListenableFuture plain = new NativeAdsJsonProcessor(new NativeAdsProcessor(Runnable::run), new AdConfig("r", null)).apply(engine);
        // With the deep-link flag off, sdk_params carries only isNonagon.
        assertEquals("{\"isNonagon\":true}", ((JSONObject) plain.get()).getJSONObject("sdk_params").toString());
        Flags.skipDeepLinkValidation.value = true;
    }
}
