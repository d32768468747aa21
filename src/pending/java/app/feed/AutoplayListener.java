/*
 * Copies each playback event into a shared playback-state object, and into an autoplay state
 * manager when one was supplied.
 */
package app.feed;

import com.facebook.feed.autoplay.AutoplayStateManager;

public final class AutoplayListener implements FullscreenListener {
    public final AutoplayStateManager autoplayManager;
    public final PlaybackInfo2 stateSink;
    public final StoryHolder videoItem;

    public AutoplayListener(AutoplayStateManager autoplayStateManager, PlaybackInfo2 playbackInfo2, StoryHolder storyHolder) {
        this.autoplayManager = autoplayStateManager;
        this.stateSink = playbackInfo2;
        this.videoItem = storyHolder;
    }

    @Override
    public final void onStateChanged(PlaybackEvent playbackEvent) {
        // Without a state sink the whole event is ignored, including the autoplay manager update
        // below.
        if (this.stateSink != null) {
            if (this.autoplayManager != null) {
                // The autoplay manager is optional; a null manager only skips this call, and the
                // sink is still updated.
                this.autoplayManager.A05(playbackEvent.videoId, playbackEvent.isPlaying);
            }
            PlaybackInfo2 playbackInfo2 = this.stateSink;
            playbackInfo2.setPlayerState(playbackEvent.playerState);
            playbackInfo2.positionMs = playbackEvent.positionMs;
            // XOR with true is boolean negation, so paused is simply the inverse of isPlaying.
            playbackInfo2.paused = playbackEvent.isPlaying ^ true;
        }
    }
}
