/*
 * Hide timer for the pill. When it runs, it removes any other queued copy of itself from the
 * Handler, then dismisses the pill through the controller, which sets pillDismissed when the pill
 * is in a state dismissPill acts on.
 */
package app.feed;

import android.os.Handler;

public final class PillHideRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.video.socialplayer.fragments.SocialPlayerMoreVideosPillController$2";
   public final SocialPlayerPillController owner;

   public PillHideRunnable(SocialPlayerPillController owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      ((Handler)ServiceLocator2.getService(1, 8286, this.owner.injector)).removeCallbacks(this);
      SocialPlayerPillController.dismissPill(this.owner);
   }
}
