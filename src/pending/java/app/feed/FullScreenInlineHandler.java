/*
 * Channel subscriber that, on any event it receives, dismisses the full-screen feed player while
 * it is visible. The dismissal is tagged as an inline-fullscreen transition back to the inline
 * player.
 */
package app.feed;

import com.facebook.feed.video.fullscreen.FeedFullScreenVideoPlayer;

public final class FullScreenInlineHandler extends ChannelPlayerSubscriber {
    public final FeedFullScreenVideoPlayer player;

    public FullScreenInlineHandler(FeedFullScreenVideoPlayer feedFullScreenVideoPlayer) {
        this.player = feedFullScreenVideoPlayer;
    }

    @Override
    public void onEvent(Event event) {
        FeedFullScreenVideoPlayer feedFullScreenVideoPlayer = this.player;
        // A hidden player is left alone, so repeated events do nothing.
        if (feedFullScreenVideoPlayer.isVisible()) {
            feedFullScreenVideoPlayer.dismiss(true, PlaybackReason.BY_INLINE_FULLSCREEN_TRANSITION, PlayerType.INLINE_PLAYER);
        }
    }
}
