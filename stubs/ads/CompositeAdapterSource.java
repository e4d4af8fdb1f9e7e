// Stand-in for the ad SDK's composite adapter source.
package ads;

import java.util.concurrent.Executor;

public class CompositeAdapterSource implements AdapterSource {
    public final AdapterSource first;
    public final AdapterSource second;
    public final Object secondary;
    public final Executor executor;

    public CompositeAdapterSource(AdapterSource first, AdapterSource second, Object secondary, Executor executor) {
        this.first = first;
        this.second = second;
        this.secondary = secondary;
        this.executor = executor;
    }
}
