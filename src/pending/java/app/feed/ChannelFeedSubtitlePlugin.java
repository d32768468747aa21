/*
 * Subtitle plugin for channel feed players. It builds the base plugin with no attributes and a
 * default style, and reports its own log tag.
 */
package app.feed;

import android.content.Context;

import com.facebook.video.plugins.SubtitlePlugin;

public final class ChannelFeedSubtitlePlugin extends SubtitlePlugin {
    public ChannelFeedSubtitlePlugin(Context context) {
        super(context, null, 0);
    }

    @Override
    public String getLogContextTag() {
        return "ChannelFeedSubtitlePlugin";
    }
}
