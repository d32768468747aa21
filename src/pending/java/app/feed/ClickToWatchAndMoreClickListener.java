/*
 * Click listener that asks the plugin's story filter to attach the inline player, passing the
 * plugin's up chevron view and its feed unit item.
 */
package app.feed;

import android.view.View;

import com.facebook.video.channelfeed.plugins.common.ChannelFeedClickToWatchAndMorePlugin;

public final class ClickToWatchAndMoreClickListener implements android.view.View.OnClickListener {
    public final ChannelFeedClickToWatchAndMorePlugin plugin;

    public ClickToWatchAndMoreClickListener(ChannelFeedClickToWatchAndMorePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onClick(View view) {
        ChannelFeedClickToWatchAndMorePlugin chevron = this.plugin;
        // Clicks do nothing while the plugin has no story filter.
        if (chevron.storyFilter != null) {
            chevron.storyFilter.attachInlinePlayer(chevron.upChevron, chevron.feedUnitItem);
        }
    }
}
