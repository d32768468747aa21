/*
 * Event-bus subscriber that reapplies the comment glyph's right, bottom and end margins through
 * applyGlyphMargin on its plugin for each RepeatCountEvent.
 */
package app.feed;

public final class GlyphMarginSubscriber extends EventSubscriber {
   public final Live360CommentGlyphPlugin view;

   public GlyphMarginSubscriber(Live360CommentGlyphPlugin plugin) {
      this.view = plugin;
   }

   @Override
   public final Class getEventClass() {
      return RepeatCountEvent.class;
   }

   @Override
   public final void handleEvent(Event event) {
      Live360CommentGlyphPlugin.applyGlyphMargin(this.view);
   }
}
