/*
 * Forwards the source playback state of each player event to the player plugin's state-change
 * handler, without filtering. The controller is fixed at construction.
 */
package app.feed;

public final class PlayerStateChangedSubscriber extends EventSubscriber2 {
   public final PlayerPlugin controller;

   public PlayerStateChangedSubscriber(PlayerPlugin controller) {
      this.controller = controller;
   }

   @Override
   public final Class getEventClass() {
      return PlayerEvent.class;
   }

   @Override
   public final void handleEvent(Event event) {
      PlayerEvent playerEvent = (PlayerEvent)event;
      PlayerPlugin.onPlayerStateChanged(this.controller, playerEvent.source);
   }
}
