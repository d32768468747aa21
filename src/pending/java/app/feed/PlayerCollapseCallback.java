/*
 * Handles collapse requests by calling A0H on the holder's full-screen feed video player with
 * false, reason BY_USER and type WATCH_AND_SCROLL.
 */
package app.feed;

import com.facebook.feed.video.fullscreen.FeedFullScreenVideoPlayer;

public final class PlayerCollapseCallback implements PlayerCallback {
    public final FullScreenPlayerHolder presenter;

    public PlayerCollapseCallback(FullScreenPlayerHolder fullScreenPlayerHolder) {
        this.presenter = fullScreenPlayerHolder;
    }

    @Override
    public final void onCollapseRequestedIfAttached() {
        FeedFullScreenVideoPlayer player = this.presenter.player;
        // The IfAttached variant skips the call while the player's A0H field is null;
        // onCollapseRequested has no such check.
        if (player.A0H == null) {
            return;
        }
        player.A0H(false, PlaybackReason.BY_USER, PlayerType.WATCH_AND_SCROLL);
    }

    @Override
    public final void onCollapseRequested() {
        this.presenter.player.A0H(false, PlaybackReason.BY_USER, PlayerType.WATCH_AND_SCROLL);
    }
}
