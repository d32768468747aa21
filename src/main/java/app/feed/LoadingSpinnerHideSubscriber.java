/*
 * Subscribes to hide-spinner events and, for each one, reports a not-loading state to the plugin
 * it was built with, without reading the event's contents.
 */
package app.feed;

import com.facebook.video.plugins.LoadingSpinnerPlugin;

public final class LoadingSpinnerHideSubscriber extends EventSubscriber2 {
   public final LoadingSpinnerPlugin plugin;

   public LoadingSpinnerHideSubscriber(LoadingSpinnerPlugin plugin) {
      this.plugin = plugin;
   }

   @Override
   public final Class getEventClass() {
      return HideLoadingSpinnerEvent.class;
   }

   @Override
   public final void handleEvent(Event event) {
      LoadingSpinnerPlugin.onLoadingStateChanged(this.plugin, false);
   }
}
