/*
 * Bumper animation listener whose onFinished does nothing; it only holds a reference to the owning
 * player.
 */
package app.feed;

public final class LivingRoomNoOpListener implements BumperAnimationListener {
   public final LivingRoomVideoPlayer owner;

   @Override
   public final void onFinished() {
   }

   public LivingRoomNoOpListener(LivingRoomVideoPlayer owner) {
      this.owner = owner;
   }
}
