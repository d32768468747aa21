/*
 * Listens for PlayerVisibilityEvent. When the player reaches the FULL state, it removes the host's
 * back press handler from the registry. Every other state leaves the registration as it is.
 */
package app.feed;

public final class FullScreenVisibilitySubscriber extends EventSubscriber {
   public final SocialPlayerFeedbackFragment host;

   public FullScreenVisibilitySubscriber(SocialPlayerFeedbackFragment host) {
      this.host = host;
   }

   @Override
   public final Class getEventClass() {
      return PlayerVisibilityEvent.class;
   }

   @Override
   public final void onEvent(Event event) {
      if(((PlayerVisibilityEvent)event).state == VisibilityState3.FULL) {
         this.host.backHandlerRegistry.removeBackHandler(this.host.backPressHandler);
      }

   }
}
