/*
 * On a FullscreenUiVisibilityEvent, sets the player view's system UI visibility to 6, but only
 * when the player's A00 equals 2 and the platform is API 16 or later. In every other case the
 * event is ignored.
 */
package app.feed;

import com.facebook.video.channelfeed.fullscreen.ChannelFeedFullscreenPlayer;

public final class FullscreenUiVisibilitySubscriber extends EventSubscriber {
   public final ChannelFeedFullscreenPlayer player;

   public FullscreenUiVisibilitySubscriber(ChannelFeedFullscreenPlayer player) {
      this.player = player;
   }

   @Override
   public final Class getEventClass() {
      return FullscreenUiVisibilityEvent.class;
   }

   @Override
   public final void onEvent(Event event) {
      ChannelFeedFullscreenPlayer fullscreenPlayer = this.player;
      boolean hideSystemUi;
      if (fullscreenPlayer.A00 == 2) {
         hideSystemUi = true;
      } else {
         hideSystemUi = false;
      }

      if (hideSystemUi && SdkVersionUtil.isAtLeast(16)) {
         fullscreenPlayer.setSystemUiVisibility(6);
      }

   }
}
