/*
 * Builds one service object from two lazily resolved dependencies, chosen by the kind number set
 * at construction. The named factories cover kinds 0 through 9, 11 and 12. Kind 10 and other
 * numbers are reachable only through the public constructor, and unlisted numbers build a
 * ContextSignal. Most cases return a new object each call. Kind 8 instead starts an asynchronous
 * cookie task and returns the built result of its chain.
 */
package ads;

import android.content.Context;
import android.webkit.CookieManager;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ServiceProvider implements Binding {
    public final Dependency primary;
    public final Dependency secondary;
    /**
     * Not validated; it only selects a case in get(), and factory names do not always match what
     * that case builds.
     */
    public final int kind;

    public static ServiceProvider forContext(Dependency primary, Dependency secondary) {
        return new ServiceProvider(primary, secondary, 0);
    }

    public static ServiceProvider forMap(Dependency primary, Dependency secondary) { return new ServiceProvider(primary, secondary, 6); }

    public static ServiceProvider forSessionPolicy(Dependency primary, Dependency secondary) { return new ServiceProvider(primary, secondary, 7); }

    public static ServiceProvider forCookies(Dependency primary, Dependency secondary) {
        return new ServiceProvider(primary, secondary, 8);
    }

    /**
     * Kind 9 builds a SessionListener entry in get(), not a scheduler.
     */
    public static ServiceProvider forSchedule(Dependency primary, Dependency secondary) { return new ServiceProvider(primary, secondary, 9); }

    public static ServiceProvider forFactory(Dependency primary, Dependency secondary) { return new ServiceProvider(primary, secondary, 11); }

    public static ServiceProvider forLegacy(Dependency primary, Dependency secondary) { return new ServiceProvider(primary, secondary, 12); }

    public static ServiceProvider forEventHub(Dependency primary, Dependency secondary) { return new ServiceProvider(primary, secondary, 1); }

    public static ServiceProvider forLoadListener(Dependency primary, Dependency secondary) { return new ServiceProvider(primary, secondary, 2); }

    public static ServiceProvider forClickListener(Dependency primary, Dependency secondary) { return new ServiceProvider(primary, secondary, 3); }

    public static ServiceProvider forReporting(Dependency primary, Dependency secondary) { return new ServiceProvider(primary, secondary, 4); }

    public static ServiceProvider forImpressions(Dependency primary, Dependency secondary) { return new ServiceProvider(primary, secondary, 5); }

    public ServiceProvider(Dependency primary, Dependency secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0:
                Context context = (Context) primary.get();
                ContextSettings contextSettings = (ContextSettings) secondary.get();
                return new ContextService(context, contextSettings);
            case 1:
                EventHub eventHub = (EventHub) primary.get();
                // Cases 1, 2, 3, 5 and 9 share one shape: a listener from primary and an executor
                // from secondary, wrapped in a new ListenerEntry.
                Executor executor = (Executor) secondary.get();
                return new ListenerEntry<>(eventHub, executor);
            case 2:
                LoadEventListener loadListener = (LoadEventListener) primary.get();
                Executor executor1 = (Executor) secondary.get();
                return new ListenerEntry<>(loadListener, executor1);
            case 3:
                ClickEventListener clickListener = (ClickEventListener) primary.get();
                Executor executor2 = (Executor) secondary.get();
                return new ListenerEntry<>(clickListener, executor2);
            case 4:
                AdContext adContext = (AdContext) primary.get();
                EventReporter reporter = (EventReporter) secondary.get();
                return new ReportingHandler(adContext, reporter);
            case 5:
                ImpressionListener impressionListener = (ImpressionListener) primary.get();
                Executor executor3 = (Executor) secondary.get();
                return new ListenerEntry<>(impressionListener, executor3);
            case 6:
                RequestQueue queue = (RequestQueue) primary.get();
                // The map is a raw type; its entries reach MappedRequestHandler unchecked.
                Map map = (Map) secondary.get();
                return new MappedRequestHandler(queue, map);
            case 7:
                SessionPolicy policy = (SessionPolicy) primary.get();
                PolicySettings policySettings = (PolicySettings) secondary.get();
                return new SessionPolicyHandler(policy, policySettings);
            case 8:
                // Cookie manager lookup with a one-second timeout.
                TaskGraph taskGraph = (DefaultTaskGraph) primary.get();
                // Primary must be a DefaultTaskGraph specifically; any other TaskGraph
                // implementation fails the cast above.
                Context context2 = (Context) secondary.get();
                // The manager is fetched synchronously on the thread calling get(); only the
                // CookieTask runs on the step graph's executor.
                CookieManager cookieManager = core.Services.instance.webViews.getCookieManager(context2);
                // The step is tagged WEBVIEW_COOKIE, and its graph supplies the executor the task
                // is submitted to.
                TaskStep step = taskGraph.begin(TaskType.WEBVIEW_COOKIE);
                TaskFuture future = step.submit(new CookieTask(cookieManager, 0), step.graph.executor).withTimeout(1L, TimeUnit.SECONDS);
                // Any Exception raised in the chain is handled by a FallbackTask built on
                // TaskErrors.fallback, so callers receive the fallback instead of the failure;
                // build() completes the chain.
                return future.catching(Exception.class, new FallbackTask(tasks.TaskErrors.fallback)).build();
            case 9:
                SessionListener sessionListener = (SessionListener) primary.get();
                Executor executor4 = (Executor) secondary.get();
                return new ListenerEntry<>(sessionListener, executor4);
            case 10:
                Executor executor5 = (Executor) primary.get();
                SignalSource signalSource = (SignalSource) secondary.get();
                // Kind 10 has no named factory; it pairs an executor with a signal source.
                return new SignalCollector(executor5, signalSource);
            case 11:
                ScheduledTaskExecutor scheduledExecutor = (ScheduledTaskExecutor) primary.get();
                Executor executor6 = (Executor) secondary.get();
                // Kinds 11 and 12 both yield a SignalProvider from different dependency pairs,
                // told apart by the trailing 0 or 1.
                return new SignalProvider(scheduledExecutor, executor6, 0);
             case 12:
                TaskExecutor taskExecutor = (TaskExecutor) primary.get();
                RequestParams requestParams = (RequestParams) secondary.get();
                 return new SignalProvider(taskExecutor, requestParams, 1);
            default:
                Context context1 = (Context) primary.get();
                VersionInfo versionInfo = (VersionInfo) secondary.get();
                // Reached for kind 13 or higher and for negative kinds; it combines a context with
                // version info.
                return new ContextSignal(context1, versionInfo);
        }
    }
}
