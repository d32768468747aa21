/*
 * Forwards each VolumeChangeEvent received for the ad-break plugin, unchanged, onto the plugin's
 * own event bus. When the plugin has no bus attached, the event is dropped.
 */
package app.feed;

import com.facebook.video.commercialbreak.plugins.AdBreakPlayerPlugin;

public final class AdBreakPluginEventSubscriber extends EventSubscriber {
   public final AdBreakPlayerPlugin plugin;

   public AdBreakPluginEventSubscriber(AdBreakPlayerPlugin plugin) {
      this.plugin = plugin;
   }

   @Override
   public final Class getEventClass() {
      return VolumeChangeEvent.class;
   }

   @Override
   public final void handleEvent(Event event) {
      VolumeChangeEvent volumeEvent = (VolumeChangeEvent)event;
      EventBus eventBus = ((BasePlugin)this.plugin).eventBus;
      if(eventBus != null) {
         eventBus.post(volumeEvent);
      }

   }
}
