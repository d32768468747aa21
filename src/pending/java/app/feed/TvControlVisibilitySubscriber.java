/*
 * Listens for VolumeChangeEvent and tells the prompt view's tvPrompt whether player controls are
 * visible, which is true only when the event's volume equals Constants.VISIBLE.
 */
package app.feed;

public final class TvControlVisibilitySubscriber extends EventSubscriber {
   public final TvPromptInlineView component;

   public TvControlVisibilitySubscriber(TvPromptInlineView component) {
      this.component = component;
   }

   @Override
   public final Class getEventClass() {
      return VolumeChangeEvent.class;
   }

   @Override
   public final void onEvent(Event event) {
      this.component.tvPrompt.setIsPlayerControlVisible(((VolumeChangeEvent)event).volume == Constants.VISIBLE);
   }
}
