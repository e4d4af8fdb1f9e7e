// Stand-in for the ad SDK's listener entry: a listener and the executor it is called on.
package ads;

import java.util.concurrent.Executor;

public class ListenerEntry<T> {
    public final T listener;
    public final Executor executor;

    public ListenerEntry(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
