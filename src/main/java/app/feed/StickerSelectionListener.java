/*
 * Receives either a chosen sticker or a chosen tag, where the tag is given as query text plus a
 * label.
 */
package app.feed;

import com.facebook.stickers.model.Sticker;

public interface StickerSelectionListener {
   void onStickerSelected(Sticker sticker);

   void onTagSelected(String query, String label);
}
