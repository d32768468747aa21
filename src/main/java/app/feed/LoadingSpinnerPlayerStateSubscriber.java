/*
 * Listens for player events and tells the plugin whether each event's source state is
 * ATTEMPT_TO_PLAY, treating that state as loading and every other state as not loading.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.video.plugins.LoadingSpinnerPlugin;

public final class LoadingSpinnerPlayerStateSubscriber extends EventSubscriber2 {
   public final LoadingSpinnerPlugin plugin;

   public LoadingSpinnerPlayerStateSubscriber(LoadingSpinnerPlugin plugin) {
      this.plugin = plugin;
   }

   @Override
   public final Class getEventClass() {
      return PlayerEvent.class;
   }

   @Override
   public final void handleEvent(Event event) {
      PlayerEvent playerEvent = (PlayerEvent)event;
      // The trace section is closed in finally, so it ends even if the state update throws.
      Tracer.A02("LoadingSpinnerPlugin.handlePlayerStateChangedEvent");

      try {
         LoadingSpinnerPlugin.onLoadingStateChanged(this.plugin, playerEvent.source == PlaybackState2.ATTEMPT_TO_PLAY);
      } finally {
         Tracer.A01();
      }

   }
}
