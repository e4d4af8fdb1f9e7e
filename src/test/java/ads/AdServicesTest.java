/*
 * Tests the ads library's dependency providers, ad fetching with timeouts and interrupts, and the
 * SDK service, video and measurement classes. An executor that runs work inline makes asynchronous
 * results available right away. Static flags and `FetchStats.lastResultCode` carry over between
 * calls, so the tests restore the flags and check the order of fetch calls.
 */
package ads;

import static ads.AdHelpers.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.*;
import android.webkit.CookieManager;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

// Providers, fetching with a timeout, the SDK's own service classes.
@RunWith(RobolectricTestRunner.class)
public class AdServicesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void providers() throws Exception {
        // Runs every task on the calling thread, so cookie reads and listener work are done before
        // the assertions run.
        Executor executor = Runnable::run;
        MetadataListener metadata = new MetadataListener() {};
        // The provider pairs the metadata listener with its executor. With useMetadataListener
        // off, the entry has a null listener.
        DependencyProvider listeners = DependencyProvider.createMetadataProvider(() -> null, () -> executor, () -> metadata);
        ListenerEntry<?> entry = (ListenerEntry<?>) listeners.get();
        assertTrue(entry.listener == metadata && entry.executor == executor);
        Flags.useMetadataListener.value = false;
        assertNull(((ListenerEntry<?>) listeners.get()).listener);
        Flags.useMetadataListener.value = true;
        // Kind 3 picks the module by the request's format.
        AdModule appOpen = new AdModule(), other = new AdModule();
        // Kind 3 returns the first supplier's module for an app-open request and the second for
        // any other format.
        assertSame(appOpen, new DependencyProvider(() -> appOpen, () -> other, () -> new AdRequest(AdType.AppOpen, null), 3).get());
        assertSame(other, new DependencyProvider(() -> appOpen, () -> other, () -> new AdRequest(AdType.Banner, null), 3).get());
        // An interstitial request picks the second supplier. It returns null, which is rejected
        // with a NullPointerException.
        assertEquals("Cannot return null from a non-@Nullable @Provides method",
                assertThrows(NullPointerException.class, () -> new DependencyProvider(null, () -> null, () -> new AdRequest(AdType.Interstitial, null), 3).get()).getMessage());
        // The slot-ten provider bundles its two supplied strings and marks them with kind 2.
        SignalProvider strings = (SignalProvider) ModuleProvider.forSlotTen(() -> "a", () -> "b").get();
        assertEquals("a b 2", strings.first + " " + strings.second + " " + strings.kind);
        assertTrue(new ModuleProvider(SignalSettings::new, () -> null, 12).get() instanceof CombinedSignal);
        assertTrue(ServiceProvider.forContext(() -> context, ContextSettings::new).get() instanceof ContextService);
        // Kind 8 reads the ad host's cookies on the graph's executor.
        CookieManager.getInstance().setCookie(CookieTask.AD_HOST, "id=42");
        // The future resolves to the cookie set for the ad host above. It is already complete
        // because the graph's executor runs inline.
        assertEquals("id=42", ((Future<?>) ServiceProvider.forCookies(() -> new DefaultTaskGraph(executor), () -> context).get()).get());

        AdLoaderProvider provider = new AdLoaderProvider();
        // The seventh argument becomes the loader's write executor, and the provider is kept as
        // is.
        AdLoader<String> loader = AdLoaderFactory.create(provider, null, null, null, null, null, executor, null, null);
        assertTrue(loader.adLoaderProvider == provider && loader.writeExecutor == executor);

        // createAppOpenAdapter: app-open components, or an empty source with the flag at 0.
        List<Object> asked = new ArrayList<>();
        AdRequestConfig config = new AdRequestConfig(null);
        // `add` returns true, so both the type and the config are recorded before the components
        // are returned.
        ComponentFactory factory = (type, ctx, cfg, consumer) -> asked.add(type) && asked.add(cfg) ? new AdComponents("primary", "secondary") : null;
        CompositeAdapterSource source = (CompositeAdapterSource) createAppOpenAdapter(context, config, factory);
        assertEquals(Arrays.asList(AdType.AppOpen, config), asked);
        assertEquals("primary", ((ComponentAdapterSource) source.second).component);
        assertEquals("secondary", source.secondary);
        Flags.appOpenAdapterLevel.value = 0;
        // At level 0 an empty source is returned without calling the factory, so `asked` still
        // holds just the first two items.
        assertTrue(createAppOpenAdapter(context, config, factory) instanceof EmptyAdapterSource);
        Flags.appOpenAdapterLevel.value = 1;
        assertEquals(2, asked.size());
    }

    @Test
    public void fetchWithTimeout() {
        // A normal fetch returns an ad carrying the requested unit id and format.
        FetchedAd ad = fetchAdWithTimeout(context, "unit-1", "banner");
        assertEquals("unit-1 banner", ad.adUnitId + " " + ad.format);
        // An interrupted thread makes the timed fetch return an ad with no unit id.
        Thread.currentThread().interrupt();
        assertNull(fetchAdWithTimeout(context, "unit-1", "banner").adUnitId);
        FetchStats stats = new FetchStats();
        // Mode 7 returns the request id, records event 3004 and sets the static last result code
        // to 3.
        assertEquals("r1", fetchAdBlocking(context, 7, "r1", "banner", "unit-1", stats).requestId);
        assertEquals(3, FetchStats.lastResultCode);
        assertEquals(Arrays.asList(3004), stats.events);
        // Mode 1 sets the last result code to 2, which the interrupted call below must leave
        // unchanged.
        fetchAdBlocking(context, 1, "r2", "banner", "unit-1", new FetchStats());
        assertEquals(2, FetchStats.lastResultCode);
        // Interrupted: 2009 then 3004, the empty result, and the last code kept.
        FetchStats interrupted = new FetchStats();
        Thread.currentThread().interrupt();
        assertNull(fetchAdBlocking(context, 7, "r3", "banner", "unit-1", interrupted).requestId);
        assertEquals(Arrays.asList(2009, 3004), interrupted.events);
        assertEquals(2, FetchStats.lastResultCode);
        // Thread.interrupted() both reads and clears the flag, so false here shows the fetch
        // itself cleared it.
        assertFalse("the interrupt is consumed", Thread.interrupted());
    }

    @Test
    public void sdkServiceClasses() throws Exception {
        NoOpMobileAdsService service = new NoOpMobileAdsService();
        // The no-op service reports version "1.0", an empty string, false and an empty list.
        assertEquals("1.0  false []", service.e6() + " " + service.q6() + " " + service.v4() + " " + service.Q2());
        SettingsManager settings = new SettingsManager();
        service.n4(settings);
        assertSame(settings, service.settingsManager);
        // The main looper is drained first, so the non-idle check below can only be caused by R().
        shadowOf(Looper.getMainLooper()).idle();
        // R() posts work to the main looper and logs that initialization is skipped.
        service.R();
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        assertEquals("The initialization is not processed because MobileAdsSettingsManager is not created successfully.", ShadowLog.getLogsForTag("Ads").get(0).msg);

        RemoteVideoController video = new RemoteVideoController();
        VideoControllerCallback controller = new VideoControllerCallback();
        video.setVideoControllerCallback(controller);
        assertSame(controller, video.getVideoControllerCallback());
        // The video controller's J4 call throws RemoteException.
        assertThrows(RemoteException.class, video::J4);

        // The client gets an executor that runs tasks at once, so the bridge's values appear as
        // soon as they are set.
        measurement.MeasurementClient client = new measurement.MeasurementClient(Runnable::run, "app-1");
        PublisherAppBridge bridge = new PublisherAppBridge(new measurement.MeasurementSdk(client));
        bridge.X0(null, "Home", "MainActivity");
        bridge.g4("unit-1");
        bridge.C0("click", "1", null);
        // p4 counts up with each call, so its two calls read 1 then 2.
        assertEquals("Home MainActivity unit-1 click/1 app-1 1 2", bridge.u4() + " " + bridge.v1() + " " + bridge.i2() + " "
                + bridge.x3() + " " + bridge.q1() + " " + bridge.p4() + " " + bridge.p4());
        // Passing the same unit id to i6 clears the current one.
        bridge.i6("unit-1");
        assertNull(bridge.i2());
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        bridge.r5(extras);
        assertSame(extras, client.consent);
        // With an executor that never runs its tasks, x3 stays null. That value only appears once
        // the client's queued work runs.
        assertNull(new PublisherAppBridge(new measurement.MeasurementSdk(new measurement.MeasurementClient(task -> {}, "app-2"))).x3());

        Parcel parcel = Parcel.obtain();
        new StringBundleParcel("name", extras).writeToParcel(parcel, 0);
        // The position must go back to 0 so the creator reads from the start of what was just
        // written.
        parcel.setDataPosition(0);
        StringBundleParcel copy = StringBundleParcel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("name v", copy.name + " " + copy.extras.getString("k"));
        assertFalse(new AtomicFlagHolder().flag.get());
        // A null surface with zero timestamps is accepted without throwing.
        new FrameRenderedListener().onFrameRendered(null, 0, 0);
    }
}
