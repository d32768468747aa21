/*
 * Keeps the latest ad-break state and passes each change to every registered listener.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLInstreamVideoAdBreak;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Tells the listeners of all ad breaks (binding 34125) that a break's state moved. */
public final class AdBreakStateNotifier {
    public interface Listener {
        void onAdBreakStateChanged(GraphQLInstreamVideoAdBreak adBreak, StoryHolder story, AdState state, boolean started);
    }

    /**
     * A copy-on-write set: a listener is held only once, and adding or removing one during a
     * notify does not change the current loop.
     */
    public final Set<Listener> listeners = new CopyOnWriteArraySet<>();
    /**
     * Stays AD_BREAK_NONE until the first notify.
     */
    public AdState lastState = AdState.AD_BREAK_NONE;

    public void notifyState(GraphQLInstreamVideoAdBreak adBreak, StoryHolder story, AdState state, boolean started) {
        // The state is stored before the listeners run, so a listener reading lastState sees the
        // new state.
        lastState = state;
        for (Listener listener : listeners) {
            listener.onAdBreakStateChanged(adBreak, story, state, started);
        }
    }
}
