/*
 * Adapts an ActionSource to Runnable: running it calls perform() on the source passed to the
 * constructor, with no checks of its own.
 */
package app.feed;

public final class PillDismissRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.feed.LivingRoomAttachmentComponentSpec$11";
   public final ActionSource controller;

   public PillDismissRunnable(ActionSource controller) {
      this.controller = controller;
   }

   @Override
   public final void run() {
      this.controller.perform();
   }
}
