/*
 * Moves and fades the plugin's up chevron as a spring advances, using the plugin's cornerRadius as
 * the travel distance at which the chevron becomes fully transparent.
 */
package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.video.channelfeed.plugins.common.ChannelFeedClickToWatchAndMorePlugin;

public final class ClickToWatchAndMoreStateListener extends ProgressBase {
    public final ChannelFeedClickToWatchAndMorePlugin plugin;

    public ClickToWatchAndMoreStateListener(ChannelFeedClickToWatchAndMorePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onShow(Spring e) {
        ChannelFeedClickToWatchAndMorePlugin watchChevron = this.plugin;
        // The condition is always false, so this tooltip is never shown
        if (!"".isEmpty()) {
            ((InterstitialController2) ServiceLocator2.getInstance(3, 16963, watchChevron.injector)).maybeShow(watchChevron.getContext(), new InterstitialTrigger(InterstitialTrigger.Action.CHANNEL_FEED_WATCH_AND_MORE_IN_VIDEO_CHEVRON_VISIBLE), WatchAndMoreChevronNux.class, watchChevron.upChevron);
        }
    }

    @Override
    public final void onSlide(Spring e) {
        // With no chevron view on the plugin, slide updates change nothing.
        if (this.plugin.upChevron != null) {
            double newCornerRadius = e.getCurrentValue();
            // The int cast truncates toward zero, so a spring value of 25.7 moves the chevron 25
            // pixels. With cornerRadius 100 and spring value 25, alpha is (100 - 25) / 100 = 0.75.
            // A value of 0 gives 1, and a value of 100 gives 0.
            this.plugin.upChevron.setTranslationY((int) newCornerRadius);
            // Fades the chevron out as it moves away from its rest position
            this.plugin.upChevron.setAlpha((float) (((double) this.plugin.cornerRadius) - newCornerRadius) / this.plugin.cornerRadius);
        }
    }
}
