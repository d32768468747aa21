package app.feed;

import com.facebook.video.player.RichVideoPlayer;

import java.util.HashMap;
import java.util.Map;

/**
 * The overlays of one registered player (the plugin views and handlers drawn over it), by class:
 * a plugin attaches its overlay here so that others working on the same player can find it.
 * {@link VideoPlayerRegistry#getAdOverlayRef} hands it out while the player is registered.
 */
public final class AdOverlayRef {
    private final VideoPlayer player;
    private final Map<Class, Object> overlays = new HashMap<>();

    public AdOverlayRef(VideoPlayer player) {
        this.player = player;
    }

    public VideoPlayer getPlayer() {
        return player;
    }

    /** The bus of the registered player, where its overlays hear events; null for another kind of player. */
    public EventBus4 getDispatcher() {
        return player instanceof RichVideoPlayer ? ((RichVideoPlayer) player).getEventBus() : null;
    }

    public synchronized void attach(Class type, Object overlay) {
        overlays.put(type, overlay);
    }

    /** The overlay attached under type, or null. */
    public synchronized Object lookup(Class type) {
        return overlays.get(type);
    }
}
