/*
 * Listens for player events on the bus. When an event's message names the video the plugin is
 * bound to and no cast connection has been set up yet, it posts a cast-icon update through the
 * action dispatcher rather than updating inline.
 */
package app.feed;

public final class PlayerStateChangedEventSubscriber extends EventSubscriber {
   public final TVConnectPlugin plugin;

   public PlayerStateChangedEventSubscriber(TVConnectPlugin plugin) {
      super();
      this.plugin = plugin;
   }

   @Override
   public final java.lang.Class getEventClass() {
      return PlayerEvent.class;
   }

   @Override
   public final void handleEvent(Event event) {
      PlayerEvent playerStateChangeEvent = (PlayerEvent)event;
      PlayerOrigin sessionId = (PlayerOrigin)this.plugin.sessionIdRef.get();
      String videoId = (String)this.plugin.videoIdRef.get();
      // Requires a bound session and video id; events for other videos, or events arriving before
      // binding or after unbinding, are ignored.
      if(sessionId != null && videoId != null && videoId.equals(playerStateChangeEvent.message)) {
         VideoPlayer player = ((VideoPlayerRegistry)ServiceLocator2.getService(0, 16897, this.plugin.injector)).getPlayerEntry(videoId, sessionId).getPlayer();
         if(Boolean.FALSE.equals(this.plugin.connectedRef.get()) && (playerStateChangeEvent.source == PlaybackState2.PLAYING || player != null && ((ExperimentConfig2)ServiceLocator2.getService(4, 16534, this.plugin.injector)).isEnabled())) {
            ((ActionDispatcher3)ServiceLocator2.getService(2, 8229, this.plugin.injector)).post(new ButtonUpdateRunnable(this));
         }

      }
   }
}
