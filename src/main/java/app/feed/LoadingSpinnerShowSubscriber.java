/*
 * Subscribes to show-spinner events and, for each one, reports a loading state to the plugin it
 * holds, without inspecting the event object.
 */
package app.feed;

import com.facebook.video.plugins.LoadingSpinnerPlugin;

public final class LoadingSpinnerShowSubscriber extends EventSubscriber2 {
   public final LoadingSpinnerPlugin plugin;

   public LoadingSpinnerShowSubscriber(LoadingSpinnerPlugin plugin) {
      this.plugin = plugin;
   }

   @Override
   public final Class getEventClass() {
      return ShowLoadingSpinnerEvent.class;
   }

   @Override
   public final void handleEvent(Event event) {
      LoadingSpinnerPlugin.onLoadingStateChanged(this.plugin, true);
   }
}
