/*
 * Feeds player visibility into the pill controller. Any state other than HIDDEN marks the panel
 * visible and tries to show the pill. HIDDEN clears the flag and hides the pill.
 */
package app.feed;

public final class VisibilityEventSubscriber2 extends VisibilityEventSubscriberBase {
   public final SocialPlayerPillController owner;

   public VisibilityEventSubscriber2(SocialPlayerPillController owner) {
      this.owner = owner;
   }

   @Override
   public final Class getEventClass() {
      return PlayerVisibilityEvent.class;
   }

   @Override
   public final void onVisibilityEvent(Event event) {
      this.owner.panelVisible = ((PlayerVisibilityEvent)event).state != VisibilityState3.HIDDEN;
      if (this.owner.panelVisible) {
         SocialPlayerPillController.maybeShowPill(this.owner);
      } else {
         this.owner.hide();
      }

   }
}
