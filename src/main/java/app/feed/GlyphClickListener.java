package app.feed;

import android.view.View;

public final class GlyphClickListener implements View.OnClickListener {
   public final Live360CommentGlyphPlugin view;

   public GlyphClickListener(Live360CommentGlyphPlugin plugin) {
      this.view = plugin;
   }

   @Override
   public final void onClick(View clickedView) {
      // The glyph is hidden even when no event bus is set.
      Live360CommentGlyphPlugin plugin = this.view;
      if(plugin.eventBus != null) {
         plugin.eventBus.post(new DurationEvent(Constants.SECOND));
      }

      plugin.glyphView.setVisibility(View.GONE);
   }
}
