/*
 * Subscribes to CaptionVisibilityEvent and stops the prompt view's tvPrompt whenever an event
 * reports visible as true; events with visible false change nothing.
 */
package app.feed;

public final class TvPlayerStateSubscriber extends EventSubscriber {
   public final TvPromptInlineView component;

   public TvPlayerStateSubscriber(TvPromptInlineView component) {
      this.component = component;
   }

   @Override
   public final Class getEventClass() {
      return CaptionVisibilityEvent.class;
   }

   @Override
   public final void onEvent(Event event) {
      if (((CaptionVisibilityEvent)event).visible) {
         this.component.tvPrompt.stop();
      }

   }
}
