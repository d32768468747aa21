/*
 * Passes every player state event on to the plugin's attempt to start a fetched ad break; whether
 * a break starts rests on the plugin.
 */
package common;

import app.feed.PlayerStateEvent;
import app.feed.EventSubscriber;

import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

/** Playback asked to start: a fetched live ad break due now is started. */
public final class AdBreakPlaybackListener extends EventSubscriber<PlayerStateEvent> {
    public final LiveAdBreakControlPlugin plugin;

    public AdBreakPlaybackListener(LiveAdBreakControlPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public Class<PlayerStateEvent> getEventClass() {
        return PlayerStateEvent.class;
    }

    @Override
    public void handleEvent(PlayerStateEvent event) {
        // No state is checked here, so the attempt runs for every state the event reports, not
        // just a play request.
        LiveAdBreakControlPlugin.tryStartAdBreak(plugin);
    }
}
