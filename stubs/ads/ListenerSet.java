// Stand-in for the ad SDK's listener set.
package ads;

import java.util.Set;

public class ListenerSet<T> {
    public final Set<ListenerEntry<T>> entries;

    public ListenerSet(Set<ListenerEntry<T>> entries) {
        this.entries = entries;
    }

    // Hands the call each listener on that listener's executor.
    protected void dispatch(ListenerInvoker call) {
        for (ListenerEntry<T> entry : entries) {
            entry.executor.execute(() -> call.invoke(entry.listener));
        }
    }
}
