/*
 * Shows a toast saying the watch-and-scroll view could not be opened. It takes the Toaster from
 * slot 4 of the provider on the parent listener's owner, and builds a new ErrorMessage from the
 * string resource on each run.
 */
package app.feed;

import com.facebook.lasso.R;

/**
 * Shows the unable-to-open toast through the owner's provider. Nothing else is done here.
 */
public final class UnableToOpenWatchAndScrollRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.player.LivingRoomVideoPlayer$4$1";
   /**
    * Run reads the owner's provider through this field.
    */
   public final LivingRoomPlaybackListener parentRunnable;

   @Override
   public final void run() {
      ((Toaster)ServiceLocator2.getInstance(4, 8977, this.parentRunnable.owner.provider)).showToast(new ErrorMessage(R.string.living_room_unable_to_open_watch_and_scroll));
   }

   public UnableToOpenWatchAndScrollRunnable(LivingRoomPlaybackListener parentRunnable) {
      this.parentRunnable = parentRunnable;
   }
}
