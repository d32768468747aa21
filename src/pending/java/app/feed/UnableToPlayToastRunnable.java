/*
 * Shows the unable-to-play toast. It reaches the Toaster in slot 4 of the player's provider
 * through the parent runnable, then its subscriber, then the player.
 */
package app.feed;

import com.facebook.lasso.R;

/**
 * Shows the unable-to-play toast. PlayerErrorToastRunnable posts it only while the player is
 * visible.
 */
public final class UnableToPlayToastRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.player.LivingRoomVideoPlayer$2$1$1";
   public final PlayerErrorToastRunnable parentRunnable;

   /**
    * A new ErrorMessage is built from the string resource on each run.
    */
   @Override
   public final void run() {
      ((Toaster)ServiceLocator2.getInstance(4, 8977, this.parentRunnable.subscriber.player.provider)).showToast(new ErrorMessage(R.string.living_room_unable_to_play_video));
   }

   public UnableToPlayToastRunnable(PlayerErrorToastRunnable parentRunnable) {
      this.parentRunnable = parentRunnable;
   }
}
