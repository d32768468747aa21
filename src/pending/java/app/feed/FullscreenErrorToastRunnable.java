/*
 * Shows the fullscreen error toast when run. It reaches the Toaster in slot 4 of the player's
 * provider through the parent runnable, then its subscriber, then the player, so it keeps no
 * player reference of its own.
 */
package app.feed;

import com.facebook.lasso.R;

/**
 * Shows the fullscreen error toast. FullscreenErrorRunnable posts it only for a visible player.
 */
public final class FullscreenErrorToastRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.player.LivingRoomVideoPlayer$3$1$1";
   public final FullscreenErrorRunnable parentRunnable;

   /**
    * Each run builds a new ErrorMessage from the string resource and hands it to the toaster.
    */
   @Override
   public final void run() {
      ((Toaster)ServiceLocator2.getInstance(4, 8977, this.parentRunnable.subscriber.player.provider)).showToast(new ErrorMessage(R.string.living_room_full_screen_video_error_toast));
   }

   public FullscreenErrorToastRunnable(FullscreenErrorRunnable parentRunnable) {
      this.parentRunnable = parentRunnable;
   }
}
