/*
 * Copies the disabled flag of each InlineDisabledEvent into the ad-break plugin's A0E field,
 * overwriting the previous value. Nothing else happens here, so the code that reads A0E gives the
 * flag its meaning.
 */
package app.feed;

import com.facebook.video.commercialbreak.plugins.AdBreakPlayerPlugin;

public final class AdBreakStateSubscriber2 extends EventSubscriber {
   public final AdBreakPlayerPlugin plugin;

   public AdBreakStateSubscriber2(AdBreakPlayerPlugin plugin) {
      this.plugin = plugin;
   }

   @Override
   public final Class getEventClass() {
      return InlineDisabledEvent.class;
   }

   @Override
   public final void handleEvent(Event event) {
      InlineDisabledEvent disabledEvent = (InlineDisabledEvent)event;
      AdBreakPlayerPlugin adBreakPlugin = this.plugin;
      boolean disabled = disabledEvent.disabled;
      adBreakPlugin.A0E = disabled;
   }
}
