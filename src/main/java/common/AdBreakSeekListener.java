package common;

import app.feed.SeekEvent;
import app.feed.EventSubscriber;

import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

/** A seek in the live video: the position is kept and the breaks are scheduled again from it. */
public final class AdBreakSeekListener extends EventSubscriber<SeekEvent> {
    public final LiveAdBreakControlPlugin plugin;

    public AdBreakSeekListener(LiveAdBreakControlPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public Class<SeekEvent> getEventClass() {
        return SeekEvent.class;
    }

    @Override
    public void handleEvent(SeekEvent event) {
        if (plugin.adBreakSession != null) {
            plugin.adBreakSession.lastSeekPositionMs = event.absoluteTime;
            LiveAdBreakControlPlugin.scheduleAdBreaks(plugin);
        }
    }
}
