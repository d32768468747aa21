/*
 * Reacts to playback events for a MediaGalleryVideoPageFragment, which creates this listener in
 * onResume and registers it with PlayingStateProvider.
 */
package app.feed;

public final class PlayerStateListener5 implements PlayingStateCallback {
    public final MediaGalleryVideoPageFragment fragment;

    public PlayerStateListener5(MediaGalleryVideoPageFragment outer) {
        this.fragment = outer;
    }

    @Override
    public final void onPlaybackPaused(String playerId) {
        // A pause notification with any playerId pauses this page's player if it is playing.
        if (MediaGalleryVideoPageFragment.isPlaying(this.fragment)) {
            this.fragment.videoPlayer.BnG(PlaybackReason.BY_PLAYER);
        }
    }

    @Override
    public final void onPlaybackStarted(String playerId) {
        // The first start whose id matches mediaId switches the player to inline, logs entry and
        // sets shouldTrackPlayback, so later starts skip this block; every start then retries
        // autoplay.
        if (!this.fragment.shouldTrackPlayback && StringUtil.areEqual(playerId, this.fragment.mediaId)) {
            MediaGalleryVideoPageFragment mf = this.fragment;
            MediaGalleryVideoPageFragment.switchPlayerType(mf, mf.videoPlayer.getPlayerType(), PlayerType.INLINE_PLAYER, false);
            MediaGalleryVideoPageFragment.logPlayerEvent(this.fragment);
            this.fragment.shouldTrackPlayback = true;
        }
        MediaGalleryVideoPageFragment.autoplayWhenVisible(this.fragment);
    }
}
