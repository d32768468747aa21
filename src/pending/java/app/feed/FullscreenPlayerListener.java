/*
 * Forwards player effect callbacks to the fullscreen player. Background-play requests go to A02
 * with BY_BACKGROUND_PLAY, playback start calls A05 with true, and close requests go to the
 * player's closer if it has one. The remaining callbacks are empty.
 */
package app.feed;

import com.facebook.video.channelfeed.fullscreen.ChannelFeedFullscreenPlayer;

public final class FullscreenPlayerListener implements EffectCallbacks {
   public final ChannelFeedFullscreenPlayer player;

   public FullscreenPlayerListener(ChannelFeedFullscreenPlayer player) {
      this.player = player;
   }

   @Override
   public final void onBackgroundPlayRequested() {
      ChannelFeedFullscreenPlayer.A02(this.player, PlaybackReason.BY_BACKGROUND_PLAY);
   }

   @Override
   public final void onCloseRequested() {
      ChannelFeedFullscreenPlayer fullscreenPlayer = this.player;
      FullscreenCloser closer = fullscreenPlayer.A03;
      if (closer != null) {
         // Without a closer the close request is dropped. The closer gets the player's A06 and
         // A01, null as the third argument, Constants.DEFAULT and true.
         closer.close(fullscreenPlayer.A06, fullscreenPlayer.A01, null, Constants.DEFAULT, true);
      }

   }

   @Override
   public final void onOverlayChanged(IndexEvent event) {
   }

   @Override
   public final void onPlaybackStarted(long timestamp) {
      ChannelFeedFullscreenPlayer.A05(this.player, true);
   }

   @Override
   public final void onPlayerReset() {
   }

   @Override
   public final void onPlayerStateChanged(PlaybackReason reason) {
   }

   @Override
   public final void onVideoEvent(PlaybackErrorEvent event) {
   }

   @Override
   public final void onVideoSizeChanged(CompleteEvent event) {
   }
}
