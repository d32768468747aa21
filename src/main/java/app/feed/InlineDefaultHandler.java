package app.feed;

import com.facebook.video.player.RichVideoPlayer;

/**
 * Readies a player for fullscreen (binding 34496, the default kind): its plugins get the callbacks
 * of the fullscreen surface, and the player is loaded with the params given for fullscreen (it
 * keeps its own when none are given).
 */
public class InlineDefaultHandler {
    public void handle(RichVideoPlayer player, RichVideoPlayerParams params, ChannelFeedCallbacks callbacks) {
        player.soundParams = callbacks;
        if (params != null && params != player.getRichVideoPlayerParams()) {
            player.setPlayerParams(params);
        }
    }
}
