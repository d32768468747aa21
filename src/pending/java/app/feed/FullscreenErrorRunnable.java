/*
 * Runs as the follow-up to a living-room error. If the owning player is still visible, it posts a
 * FullscreenErrorToastRunnable through the action dispatcher and then hides the player.
 */
package app.feed;

public final class FullscreenErrorRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.player.LivingRoomVideoPlayer$3$1";
   public final LivingRoomErrorSubscriber subscriber;

   @Override
   public final void run() {
      LivingRoomVideoPlayer livingRoomPlayer = this.subscriber.player;
      if(livingRoomPlayer.isVisible()) {
         ((ActionDispatcher3)ServiceLocator2.getInstance(5, 17025, livingRoomPlayer.provider)).post(new FullscreenErrorToastRunnable(this));
         // The toast is posted before the player is hidden, so it is queued while the visibility
         // check still holds.
         this.subscriber.player.setPlayerVisible(false);
      }

   }

   public FullscreenErrorRunnable(LivingRoomErrorSubscriber subscriber) {
      this.subscriber = subscriber;
   }
}
