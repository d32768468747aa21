package common;

import app.feed.RichVideoPlayerScheduledRunnable;

import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

/** A delay after a scheduled break time in full screen: the fetched break is started, or polled for. */
public final class FullScreenAdSeekListener extends RichVideoPlayerScheduledRunnable {
    public final LiveAdBreakControlPlugin plugin;

    public FullScreenAdSeekListener(LiveAdBreakControlPlugin plugin, int positionMs) {
        super(Math.max(1, positionMs), true);
        this.plugin = plugin;
    }

    @Override
    public void run() {
        LiveAdBreakControlPlugin.tryStartAdBreak(plugin);
    }
}
