/*
 * Broadcasts overlay playback events to the listener entries held by the inherited set, and
 * implements the same listener interface it stores so it can stand in for one listener. Each
 * callback is synchronized on the dispatcher, so dispatches do not interleave, and each passes one
 * call object to the inherited dispatch.
 */
package ads;

import java.util.Set;

public final class AdLifecycleDispatcher extends ListenerSet<overlay.OverlayListener> implements overlay.OverlayListener {
    public AdLifecycleDispatcher(Set<ListenerEntry<overlay.OverlayListener>> set) {
        super(set);
    }

    @Override
    public final synchronized void onVideoStart() {
        super.dispatch(VideoStartCall.INSTANCE);
    }

    @Override
    public final synchronized void onPlayAttempt(overlay.PlayState state) {
        // Argument-free events reuse shared singleton calls, but this one builds a fresh call
        // object per event to carry the play state.
        super.dispatch(new ArgumentCall(state, 5));
    }

    @Override
    public final synchronized void onPause() {
        super.dispatch(PauseCall.INSTANCE);
    }

    @Override
    public final synchronized void onResume() {
        super.dispatch(ResumeCall.INSTANCE);
    }

    @Override
    public final synchronized void onVideoEnd() {
        super.dispatch(VideoEndCall.INSTANCE);
    }
}
