/*
 * Trigger that the player runs during playback. It unschedules itself, then shows the pill if the
 * controller has an anchor and is neither shown nor hidden. After showing, it starts the hide
 * timer with a delay read from GatekeeperStore2.
 */
package app.feed;

import android.os.Handler;

public final class PillAnimationListener extends RichVideoPlayerScheduledRunnable {
   public static final String __redex_internal_original_name = "com.facebook.video.socialplayer.fragments.SocialPlayerMoreVideosPillController$3";
   public final SocialPlayerPillController owner;

   public PillAnimationListener(SocialPlayerPillController owner) {
      super(0.7F, 1.0F);
      this.owner = owner;
   }

   @Override
   public final void run() {
      // Removed first, so the player does not run it again on later playback updates.
      this.owner.player.removeScheduledRunnable(this);
      if (owner.anchor != null && !owner.isShown() && !owner.isHidden()) {
         SocialPlayerPillController.attachClickListener(owner);
         // Hide the pill again after the configured display time
         ((Handler) ServiceLocator2.getService(1, 8286, owner.injector))
                 .postDelayed(owner.hideTimerRunnable, (int) ((GatekeeperStore2) ServiceLocator2.getService(0, 41690, ((SubtitleFeatureGatekeeper) ServiceLocator2.getService(0, 17054, owner.injector)).injector)).getLong(565398088058103L));
      }

   }
}
