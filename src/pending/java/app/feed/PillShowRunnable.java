/*
 * Delayed trigger that shows the pill once the delay chosen in maybeShowPill has passed. It clears
 * other queued copies of itself from the Handler. If the pill has an anchor and is neither shown
 * nor hidden, it attaches the click listener, shows the pill and starts the hide timer with a
 * delay read from GatekeeperStore2.
 */
package app.feed;

import android.os.Handler;

public final class PillShowRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.video.socialplayer.fragments.SocialPlayerMoreVideosPillController$1";
   public final SocialPlayerPillController owner;

   public PillShowRunnable(SocialPlayerPillController owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      ((Handler)ServiceLocator2.getService(1, 8286, this.owner.injector)).removeCallbacks(this);
      if (this.owner.anchor != null && !this.owner.isShown() && !this.owner.isHidden()) {
         SocialPlayerPillController.attachClickListener(this.owner);
         ((Handler) ServiceLocator2.getService(1, 8286, this.owner.injector)).postDelayed(this.owner.hideTimerRunnable, (int) ((GatekeeperStore2) ServiceLocator2.getService(0, 41690, ((SubtitleFeatureGatekeeper) ServiceLocator2.getService(0, 17054, this.owner.injector)).injector)).getLong(565398088058103L));
      }

   }
}
