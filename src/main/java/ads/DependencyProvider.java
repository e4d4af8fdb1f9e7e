/*
 * Builds one kind of object from three lazily resolved dependencies, choosing the recipe by the
 * type number fixed at construction. The two factories produce only types 4 and 1; other numbers
 * come through the public constructor. Every number outside 0 to 3 takes the default SetSignal
 * branch. get() resolves the dependencies it needs on each call, and except in type 3 it
 * constructs a new object every time.
 */
package ads;

import android.content.Context;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class DependencyProvider implements Binding {
    public final Dependency first;
    public final Dependency second;
    public final Dependency third;
    /**
     * Recipe selector for get(); type 4 from createQdProvider has no case of its own and lands in
     * the default branch.
     */
    public final int type;

    public static DependencyProvider createQdProvider(Dependency first, Dependency second, Dependency third) {
        return new DependencyProvider(first, second, third, 4);
    }

    public static DependencyProvider createMetadataProvider(Dependency first, Dependency second, Dependency third) {
        return new DependencyProvider(first, second, third, 1);
    }

    public DependencyProvider(Dependency first, Dependency second, Dependency third, int source) {
        this.type = source;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        switch(this.type) {
            case 0:
                AdContext adContext = (AdContext) this.first.get();
                ResponseParser parser = (ResponseParser) second.get();
                ResponseCache cache = (ResponseCache) third.get();
                return new ResponseHandler(adContext, parser, cache);
            case 1:
                // All three dependencies are resolved before the flag is read, so both listener
                // kinds are obtained even though only one is wrapped.
                LegacyMetadataListener legacyListener = (LegacyMetadataListener) this.first.get();
                Executor executor = (Executor) second.get();
                MetadataListener listener = (MetadataListener) third.get();
                Flag<Boolean> flag = Flags.useMetadataListener;
                // A true flag pairs the newer listener with the executor, otherwise the legacy one
                // is paired; either way the same executor is used.
                return ClientSettings.instance.flags.read(flag).booleanValue() ? new ListenerEntry<>(listener, executor) : new ListenerEntry<>(legacyListener, executor);
            case 2:
                Context context = (Context) this.first.get();
                VersionInfo versionInfo = (VersionInfo) second.get();
                AdRequest adRequest = (AdRequest) third.get();
                return new RequestSignal(context, versionInfo, adRequest);
            case 3:
                Dependency first = this.first;
                Dependency second = this.second;
                AdRequest request = (AdRequest) third.get();
                Object provider;
                // Only the chosen dependency is resolved. The format code is 1-based, so code 1
                // reads index[0]. A mapping value of 1 picks first, and any other value, including
                // an unmapped 0, picks second.
                switch (FormatMapping.index[request.format.code - 1]) {
                    case 1:
                        provider = first.get();
                        break;
                    default:
                        provider = second.get();
                }
                AdModule adModule = (AdModule) provider;
                // A null module from the chosen dependency fails here with a NullPointerException
                // instead of being returned.
                Objects.requireNonNull(adModule, "Cannot return null from a non-@Nullable @Provides method");
                return adModule;
            default:
                TaskExecutor taskExecutor = (TaskExecutor) this.first.get();
                Context context2 = (Context) this.second.get();
                // The raw Set is passed on as is; its element type is not checked here.
                Set set = (Set) third.get();
                return new SetSignal(taskExecutor, context2, set);
        }
    }
}
