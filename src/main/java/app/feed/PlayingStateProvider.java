package app.feed;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The playing state of the media gallery's video pages (binding 41883): the host's listener, and
 * the pages' lifecycle and state listeners while they are resumed. A player that starts or pauses
 * is reported to every state listener by its player id.
 */
public class PlayingStateProvider {
    public PlayingStateListener listener;
    public final Map<PlayerLifecycleListener, Boolean> lifecycleListeners = new WeakHashMap<>();
    public final Map<PlayingStateCallback, Boolean> stateListeners = new WeakHashMap<>();

    public void onPlaybackStarted(String playerId) {
        for (PlayingStateCallback callback : new ArrayList<>(stateListeners.keySet())) {
            callback.onPlaybackStarted(playerId);
        }
    }

    public void onPlaybackPaused(String playerId) {
        for (PlayingStateCallback callback : new ArrayList<>(stateListeners.keySet())) {
            callback.onPlaybackPaused(playerId);
        }
    }
}
