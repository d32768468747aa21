package common;

import app.feed.AdBreakEvent;
import app.feed.EventSubscriber;

import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

/** An ad break's ads arrived: the break is started, or polled for until it can. */
public final class AdBreakFetchListener extends EventSubscriber<AdBreakEvent> {
    public final LiveAdBreakControlPlugin plugin;

    public AdBreakFetchListener(LiveAdBreakControlPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public Class<AdBreakEvent> getEventClass() {
        return AdBreakEvent.class;
    }

    @Override
    public void handleEvent(AdBreakEvent event) {
        LiveAdBreakControlPlugin.tryStartAdBreak(plugin);
    }
}
