// Stand-in for the ad SDK's listener entry (cx).
package ads;

import java.util.concurrent.Executor;

public class cx<T> extends ListenerEntry<T> {
    public cx(T listener, Executor executor) {
        super(listener, executor);
    }
}
