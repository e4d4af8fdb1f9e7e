// Stand-in for the ad SDK's component adapter source.
package ads;

import java.util.concurrent.Executor;

public class ComponentAdapterSource implements AdapterSource {
    public final Object component;
    public final Executor executor;

    public ComponentAdapterSource(Object component, Executor executor) {
        this.component = component;
        this.executor = executor;
    }
}
