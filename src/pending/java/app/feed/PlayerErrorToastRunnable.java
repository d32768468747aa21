/*
 * Runs as the follow-up to a video error. If the owning living-room player is still visible, it
 * posts UnableToPlayToastRunnable through the action dispatcher, leaving the player's visibility
 * unchanged.
 */
package app.feed;

public final class PlayerErrorToastRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.player.LivingRoomVideoPlayer$2$1";
   public final VideoErrorSubscriber subscriber;

   @Override
   public final void run() {
      LivingRoomVideoPlayer livingRoomPlayer = this.subscriber.player;
      if(livingRoomPlayer.isVisible()) {
         ((ActionDispatcher3)ServiceLocator2.getInstance(5, 17025, livingRoomPlayer.provider)).post(new UnableToPlayToastRunnable(this));
      }

   }

   public PlayerErrorToastRunnable(VideoErrorSubscriber subscriber) {
      this.subscriber = subscriber;
   }
}
