package app.feed;

import android.app.Activity;

/** The channel feed's (GLV) fullscreen player, kept by ChannelFeedPlayerReleaseListener (42511). */
public final class ChannelFeedPlayer extends OverlayFullscreenPlayer {
    public ChannelFeedPlayer(Activity activity) {
        super(activity);
    }
}
