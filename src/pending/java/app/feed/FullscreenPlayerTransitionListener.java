/*
 * Keeps the inline and fullscreen players in step when the channel feed switches between them. On
 * a transition it takes the playback position from the owner's fullscreen player, or 0 when there
 * is none. It then reapplies a resolution at that position to whichever player matches the owner's
 * isFullscreen flag.
 */
package app.feed;

import com.facebook.video.channelfeed.fullscreen.ChannelFeedFullscreenPlayer;
import com.facebook.video.player.RichVideoPlayer;

public final class FullscreenPlayerTransitionListener implements PlayerTransitionCallback {
    public final PlayerHolder2 inlinePlayer;
    public final ChannelPlayerOwner owner;
    public final VideoPlayer fullscreenPlayer;

    public FullscreenPlayerTransitionListener(ChannelPlayerOwner channelPlayerOwner, PlayerHolder2 playerHolder, VideoPlayer videoPlayer) {
        this.owner = channelPlayerOwner;
        this.inlinePlayer = playerHolder;
        this.fullscreenPlayer = videoPlayer;
    }

    @Override
    public final void onPlayerTransition() {
        int i;
        RichVideoPlayer richVideoPlayer;
        ChannelFeedFullscreenPlayer channelFeedFullscreenPlayer = ChannelPlayerOwner.getFullscreenPlayer(this.owner);
        if (channelFeedFullscreenPlayer == null) {
            i = 0;
        } else {
            i = channelFeedFullscreenPlayer.A06.getCurrentPositionMs();
        }
        // Outside fullscreen, the inline player keeps its own resolution. For example, a
        // fullscreen player at 12000 ms passes 12000 to applyResolutionToPlayer.
        if (this.inlinePlayer != null && !this.owner.isFullscreen) {
            richVideoPlayer = this.inlinePlayer.getRichVideoPlayer();
            ChannelFeedVideoHelper.applyResolutionToPlayer(richVideoPlayer, i, false, richVideoPlayer.getVideoResolution(), ChannelPlayerOwner.getPlaybackParams(this.owner));
        } else if (this.fullscreenPlayer != null && this.owner.isFullscreen) {
            ChannelFeedVideoHelper.applyResolution(this.fullscreenPlayer, i, false, VideoResolution.STANDARD_DEFINITION, ChannelPlayerOwner.getPlaybackParams(this.owner));
        }
    }
}
