/*
 * Mutable holder that backs the PlaybackInfo2 accessors with two plain fields, a playback reason
 * and an EventHandler2, and neither setter validates its argument.
 */
package app.feed;

public final class PlaybackStateHolder extends PlaybackInfo2 {
   public PlaybackReason playbackState;
   public EventHandler2 playerState;

   public PlaybackStateHolder() {
      // Starting at UNSET rather than null lets getPlaybackState return a value before any setter
      // runs.
      this.playbackState = PlaybackReason.UNSET;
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
