/*
 * Runnable that calls ChannelFeedClickToWatchAndMorePlugin.showIfEligible on the plugin it holds;
 * the boolean result is discarded.
 */
package app.feed;

import com.facebook.video.channelfeed.plugins.common.ChannelFeedClickToWatchAndMorePlugin;

public final class ClickToWatchAndMoreRunnable implements Runnable {
    public final ChannelFeedClickToWatchAndMorePlugin plugin;

    public ClickToWatchAndMoreRunnable(ChannelFeedClickToWatchAndMorePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        ChannelFeedClickToWatchAndMorePlugin.showIfEligible(this.plugin);
    }
}
