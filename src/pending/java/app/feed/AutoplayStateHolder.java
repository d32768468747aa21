/*
 * Mutable holder for a playback reason and an EventHandler2, like PlaybackStateHolder, that also
 * keeps the AutoplayStateManager it was built with; AutoplayPlaybackProvider.createState creates
 * it.
 */
package app.feed;

import com.facebook.feed.autoplay.AutoplayStateManager;

public final class AutoplayStateHolder extends PlaybackInfo2 {
   public AutoplayStateManager stateManager;
   public PlaybackReason playbackState;
   public EventHandler2 playerState;

   public AutoplayStateHolder(AutoplayStateManager stateManager) {
      // UNSET keeps getPlaybackState non-null until a caller sets a reason.
      this.playbackState = PlaybackReason.UNSET;
      this.stateManager = stateManager;
   }

   @Override
   public final EventHandler2 getPlayerState() {
      return this.playerState;
   }

   @Override
   public final PlaybackReason getPlaybackState() {
      return this.playbackState;
   }

   @Override
   public final void setPlayerState(EventHandler2 playerState) {
      this.playerState = playerState;
   }

   @Override
   public final void setPlaybackState(PlaybackReason playbackState) {
      this.playbackState = playbackState;
   }
}
