/*
 * Sets the cover image's visibility for a video plugin. The image is hidden while the attached
 * player is playing and shown for live content otherwise; in any other case it is left as it was.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.video.plugins.CoverImagePlugin;

public final class LivingRoomCoverImagePlugin extends CoverImagePlugin {
    public LivingRoomCoverImagePlugin(Context context, CallerContext callerContext) {
        super(context, callerContext, null);
    }

    @Override
    public final void A0t(boolean isLiveContent, RichVideoPlayerParams videoParams) {
        VideoPlayerApi player = ((BasePlugin) this).videoPlayer;
        if (player != null && player.isPlaying()) {
            setCoverImageVisible(false);
        } else if (isLiveContent) {
            setCoverImageVisible(true);
        }
    }
}
