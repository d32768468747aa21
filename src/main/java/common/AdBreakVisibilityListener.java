package common;

import app.feed.PlayerVisibilityEvent;
import app.feed.EventSubscriber;

import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

/** The player went off screen or came back: the live ad break pauses or resumes with it. */
public final class AdBreakVisibilityListener extends EventSubscriber<PlayerVisibilityEvent> {
    public final LiveAdBreakControlPlugin plugin;

    public AdBreakVisibilityListener(LiveAdBreakControlPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public Class<PlayerVisibilityEvent> getEventClass() {
        return PlayerVisibilityEvent.class;
    }

    @Override
    public void handleEvent(PlayerVisibilityEvent event) {
        if (event.state == app.feed.VisibilityState3.HIDDEN) {
            plugin.onPlayerHidden();
        } else {
            plugin.onPlayerShown();
        }
    }
}
