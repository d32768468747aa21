package app.feed;

import android.content.Context;

import com.facebook.video.player.RichVideoPlayer;
import com.google.common.collect.ImmutableList;

/**
 * Chooses the plugins of a kind of player (inline, fullscreen, GIF...): a player it is applied to
 * gets a new set of them and keeps the selector while they stay.
 */
public abstract class PluginSelector {
    public final Context context;

    public PluginSelector(Context context) {
        this.context = context;
    }

    /** New instances of the plugins, in the order they stack over the video. */
    public abstract ImmutableList createPlugins();

    /**
     * Gives player the selector and the callbacks its plugins get; its plugins are replaced by the
     * selector's when replace is set or when it has none.
     */
    public static void applyTo(PluginSelector selector, RichVideoPlayer player, RichVideoPlayerParams params, ChannelFeedCallbacks callbacks, boolean replace) {
        player.setRichVideoPlayerPluginSelector(selector);
        player.soundParams = callbacks;
        if (replace || player.getPlugins().isEmpty()) {
            player.removeAllPlugins();
            for (Object plugin : selector.createPlugins()) {
                player.addPlugin((BasePlugin) plugin);
            }
        }
    }
}
