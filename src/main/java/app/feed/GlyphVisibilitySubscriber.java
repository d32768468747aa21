/*
 * Shows or hides the plugin's comment glyph when a DurationEvent arrives. A durationMs of 0 makes
 * it visible, 1 hides it, and any other value leaves it as it is.
 */
package app.feed;

import android.view.View;

public final class GlyphVisibilitySubscriber extends EventSubscriber {
   public final Live360CommentGlyphPlugin view;

   public GlyphVisibilitySubscriber(Live360CommentGlyphPlugin plugin) {
      this.view = plugin;
   }

   @Override
   public final Class getEventClass() {
      return DurationEvent.class;
   }

   @Override
   public final void handleEvent(Event event) {
      switch(((DurationEvent)event).durationMs.intValue()) {
      case 0:
         this.view.glyphView.setVisibility(View.VISIBLE);
         return;
      case 1:
         this.view.glyphView.setVisibility(View.GONE);
         return;
      default:
      }
   }
}
