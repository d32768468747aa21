/*
 * Video player plugin that inflates a layout with one comment glyph and controls that glyph's
 * visibility and margins. The constructor registers two bus subscribers: DurationEvent codes 0 and
 * 1 show or hide the glyph, and RepeatCountEvent reapplies its margins. A click posts a
 * DurationEvent when a bus is attached and hides the glyph. The glyph is hidden again on onHide
 * and on a reset params update, and its margins are reapplied on every params update.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.lasso.R;

public final class Live360CommentGlyphPlugin extends BasePlugin {
   public View.OnClickListener clickListener;
   public GlyphView glyphView;

   public Live360CommentGlyphPlugin(Context context) {
      super(context, null, 0);
      this.setContentView(R.layout.chat_glyph_plugin);
      this.glyphView = (GlyphView)ViewFinder.find(this, R.id.live_360_comment_glyph);
      this.registerSubscribers(new GlyphVisibilitySubscriber(this), new GlyphMarginSubscriber(this));
      this.clickListener = new GlyphClickListener(this);
      this.glyphView.setOnClickListener(this.clickListener);
      GlyphView glyph = this.glyphView;
      int touchPadding = this.getResources().getDimensionPixelSize(R.dimen.action_button_optional_padding_right);
      // Builds a touch delegate from the glyph, its parent and the padding in pixels, and installs
      // it on this plugin so touches near the small glyph can still reach it.
      this.setTouchDelegate(TouchDelegateFactory.create(glyph, glyph.getParent(), touchPadding));
   }

   /**
    * Uses one dimension for the right, bottom and end margins. The cast requires the glyph's
    * parent to be a RelativeLayout, and setLayoutParams is called again so that the changed
    * margins are laid out.
    */
   public static void applyGlyphMargin(Live360CommentGlyphPlugin plugin) {
      int margin = plugin.getResources().getDimensionPixelSize(R.dimen.facecast_360_comment_glyph_margin);
      GlyphView glyph = plugin.glyphView;
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)glyph.getLayoutParams();
      layoutParams.rightMargin = margin;
      layoutParams.bottomMargin = margin;
      layoutParams.setMarginEnd(margin);
      glyph.setLayoutParams(layoutParams);
   }

   @Override
   public String getLogContextTag() {
      return "Live360CommentGlyphPlugin";
   }

   @Override
   public final void onHide() {
      super.onHide();
      this.glyphView.setVisibility(View.GONE);
   }

   @Override
   public final void onPlayerParamsUpdated(RichVideoPlayerParams params, boolean reset) {
      super.onPlayerParamsUpdated(params, reset);
      if(reset) {
         this.glyphView.setVisibility(View.GONE);
      }

      // Runs on every update, not only on reset, so the margins are restored even when visibility
      // is untouched.
      applyGlyphMargin(this);
   }
}
