// Stand-in for the ad SDK's ad loader: holds its parts.
package ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class AdLoader<AdT> {
    public final AdLoaderProvider adLoaderProvider;
    public final AdLoaderContext context;
    public final LoadPolicy policy;
    public final AdapterFactory adapterFactory;
    public final SignalsProvider signalsProvider;
    public final BuilderTask<AdT> builder;
    public final Executor writeExecutor;
    public final ScheduledExecutorService writeExecutorService;
    public final SdkThreadExecutor sdkThreadExecutor;

    public AdLoader(AdLoaderProvider adLoaderProvider, AdLoaderContext context, LoadPolicy policy, AdapterFactory adapterFactory,
            SignalsProvider signalsProvider, BuilderTask<AdT> builder, Executor writeExecutor,
            ScheduledExecutorService writeExecutorService, SdkThreadExecutor sdkThreadExecutor) {
        this.adLoaderProvider = adLoaderProvider;
        this.context = context;
        this.policy = policy;
        this.adapterFactory = adapterFactory;
        this.signalsProvider = signalsProvider;
        this.builder = builder;
        this.writeExecutor = writeExecutor;
        this.writeExecutorService = writeExecutorService;
        this.sdkThreadExecutor = sdkThreadExecutor;
    }
}
