package ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdLoaderFactory<AdT> implements e21<g90<AdT>> {

    /**
     * Passes all nine arguments to the g90 constructor in the same order, so this order must match
     * g90's parameters.
     */
    public static <AdT>g90<AdT> create(
            qj0 adLoaderProvider,
            a90 context,
            lt policy,
            gk0 adapterFactory,
            hk0 signalsProvider,
            zr<AdT> builderRunnable,
            Executor writeExecutor,
            ScheduledExecutorService writeExecutorService,
            q60 sdkThreadExecutor
    ) {
        return new g90<AdT>(adLoaderProvider, context, policy, adapterFactory, signalsProvider, builderRunnable, writeExecutor, writeExecutorService, sdkThreadExecutor);
    }
}
