/*
 * Relays app events, a name plus an info string, to event-name listeners; each synchronized
 * onAppEvent wraps both strings in one CallbackDispatcher for the inherited dispatch.
 */
package ads;

import java.util.Set;

public final class AppEventDispatcher extends ListenerSet<events.EventNameListener> implements AppEventHandler {
    public AppEventDispatcher(Set<ListenerEntry<events.EventNameListener>> set) {
        super(set);
    }

    @Override
    public final synchronized void onAppEvent(final String name, final String info) {
        super.dispatch(new CallbackDispatcher(name, info, 5, null));
    }

}
