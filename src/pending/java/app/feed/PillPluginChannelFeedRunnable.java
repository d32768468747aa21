/*
 * Runnable that forwards a channel-feed action to the plugin's environment, but only when the
 * plugin's surface is "channel_feed" and the environment is set; otherwise running it has no
 * effect.
 */
package app.feed;

import com.facebook.video.polls.plugins.PillPlugin;

public final class PillPluginChannelFeedRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.polls.plugins.PillPlugin$11";
    public final PillPlugin plugin;

    public PillPluginChannelFeedRunnable(PillPlugin pillPlugin) {
        this.plugin = pillPlugin;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PillPlugin pillPlugin = this.plugin;
        // equals is called on surface itself, so a null surface throws NullPointerException.
        if (pillPlugin.surface.equals("channel_feed")) {
            PluginEnvironment environment = ((VideoPluginBase) pillPlugin).environment;
            if (environment != null) {
                ((ChannelFeedEvents) environment).onChannelFeedAction();
            }
        }
    }
}
