package common;

import app.feed.DialogStateEvent;
import app.feed.EventSubscriber;

import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

/** A live video's dialog (live event bus) covers or uncovers the player: the ad break pauses while a dialog is up. */
public final class PlayerEventListener extends EventSubscriber<DialogStateEvent> {
    public final LiveAdBreakControlPlugin plugin;

    public PlayerEventListener(LiveAdBreakControlPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public Class<DialogStateEvent> getEventClass() {
        return DialogStateEvent.class;
    }

    @Override
    public void handleEvent(DialogStateEvent event) {
        int state = event.state == null ? 0 : event.state;
        if (state == 1 || state == 3) {
            plugin.onHostPaused();
        } else {
            plugin.onHostResumed();
        }
    }
}
