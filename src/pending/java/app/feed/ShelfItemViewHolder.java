/*
 * Recycler view holder for a shelf row: the root LinearLayout goes to the base holder, and the
 * image block, title, subtitle, caption and divider views are kept in fields so binding code can
 * set them directly.
 */
package app.feed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.fbui.widget.layout.ImageBlockLayout;

public final class ShelfItemViewHolder extends RecyclerViewHolder2 {
   public ImageBlockLayout imageBlock;
   public TextView subtitleView;
   public TextView titleView;
   public TextView captionView;
   public View dividerView;

   public ShelfItemViewHolder(LinearLayout layout, ImageBlockLayout imageBlock, TextView titleView, TextView subtitleView, TextView captionView, View dividerView) {
      super(layout);
      this.imageBlock = imageBlock;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.captionView = captionView;
      this.dividerView = dividerView;
   }
}
