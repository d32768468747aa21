package common;

import app.feed.RichVideoPlayerScheduledRunnable;

import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

/** At a scheduled ad-break time of a live video: the break takes a mid-roll slot and fetches (the timing helper). */
public final class ScheduledAdSeekListener extends RichVideoPlayerScheduledRunnable {
    public final LiveAdBreakControlPlugin plugin;

    public ScheduledAdSeekListener(LiveAdBreakControlPlugin plugin, int positionMs) {
        super(Math.max(1, positionMs), true);
        this.plugin = plugin;
    }

    @Override
    public void run() {
        plugin.adBreakCallback.scheduleMidRollBreak(plugin.adBreakSession == null ? 0 : plugin.adBreakSession.adBreakStateTracker.index + 1);
    }
}
