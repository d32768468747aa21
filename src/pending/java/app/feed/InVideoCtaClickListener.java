/*
 * Click listener for the CTA button that asks the plugin's story filter to attach the inline
 * player, passing the CTA button view and the feed unit item.
 */
package app.feed;

import android.view.View;

import com.facebook.video.channelfeed.plugins.common.ChannelFeedInVideoCtaButtonPlugin;

public final class InVideoCtaClickListener implements android.view.View.OnClickListener {
    public final ChannelFeedInVideoCtaButtonPlugin plugin;

    public InVideoCtaClickListener(ChannelFeedInVideoCtaButtonPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onClick(View view) {
        ChannelFeedInVideoCtaButtonPlugin ctaPlugin = this.plugin;
        // Without a story filter, the click is a no-op.
        if (ctaPlugin.storyFilter != null) {
            ctaPlugin.storyFilter.attachInlinePlayer(ctaPlugin.ctaButton, ctaPlugin.feedUnitItem);
        }
    }
}
