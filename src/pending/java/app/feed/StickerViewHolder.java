/*
 * Keeps one StickerDraweeView in a public final field assigned at construction.
 */
package app.feed;

import com.facebook.stickers.ui.StickerDraweeView;

public final class StickerViewHolder {
   public final StickerDraweeView view;

   public StickerViewHolder(StickerDraweeView stickerDraweeView) {
      this.view = stickerDraweeView;
   }
}
