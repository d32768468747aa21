/*
 * Drives a PluginHandler from TaggedEvent sources. Source ordinal 3 sends an empty message with
 * what set to 1, and ordinals 6 and 7 remove every pending callback and message (the null token
 * matches all). Other sources, a null event and a null source are ignored.
 */
package app.feed;

public final class DelayedMessageSubscriber extends EventSubscriber {
   public final PluginHandler handler;

   public DelayedMessageSubscriber(PluginHandler handler) {
      this.handler = handler;
   }

   @Override
   public final Class getEventClass() {
      return TaggedEvent.class;
   }

   @Override
   public final void handleEvent(Event event) {
      TaggedEvent taggedEvent = (TaggedEvent)event;
      if(taggedEvent != null && taggedEvent.source != null) {
         switch(taggedEvent.source.ordinal()) {
         case 3:
            this.handler.sendEmptyMessage(1);
            return;
         case 6:
         case 7:
            this.handler.removeCallbacksAndMessages((Object)null);
            return;
         default:
            return;
         }
      }
   }
}
