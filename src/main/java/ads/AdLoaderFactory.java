package ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdLoaderFactory<AdT> implements Factory<AdLoader<AdT>> {

    /**
     * Passes all nine arguments to the AdLoader constructor in the same order, so this order must
     * match AdLoader's parameters.
     */
    public static <AdT> AdLoader<AdT> create(
            AdLoaderProvider adLoaderProvider,
            AdLoaderContext context,
            LoadPolicy policy,
            AdapterFactory adapterFactory,
            SignalsProvider signalsProvider,
            BuilderTask<AdT> builderRunnable,
            Executor writeExecutor,
            ScheduledExecutorService writeExecutorService,
            SdkThreadExecutor sdkThreadExecutor
    ) {
        return new AdLoader<AdT>(adLoaderProvider, context, policy, adapterFactory, signalsProvider, builderRunnable, writeExecutor, writeExecutorService, sdkThreadExecutor);
    }
}
