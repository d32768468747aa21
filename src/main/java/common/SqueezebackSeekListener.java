package common;

import app.feed.RichVideoPlayerScheduledRunnable;

import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

/** When the squeeze-back time of a live video is reached: the auto squeeze-back break is triggered. */
public final class SqueezebackSeekListener extends RichVideoPlayerScheduledRunnable {
    public final LiveAdBreakControlPlugin plugin;

    public SqueezebackSeekListener(LiveAdBreakControlPlugin plugin, int positionMs) {
        super(Math.max(1, positionMs), true);
        this.plugin = plugin;
    }

    @Override
    public void run() {
        LiveAdBreakControlPlugin.handleAdTrigger(plugin, plugin.adBreakSession == null ? -1 : plugin.adBreakSession.adBreakStateTracker.index);
    }
}
