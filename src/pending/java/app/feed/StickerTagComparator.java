/*
 * Orders sticker tags by rank for the sort in FeaturedTagsCallback.
 */
package app.feed;

import com.facebook.stickers.model.StickerTag;

import java.util.Comparator;

public final class StickerTagComparator implements Comparator {
   public final FeaturedTagsCallback callback;

   public StickerTagComparator(FeaturedTagsCallback callback) {
      this.callback = callback;
   }

   @Override
   public final int compare(Object lhs, Object rhs) {
      StickerTag left = (StickerTag)lhs;
      StickerTag right = (StickerTag)rhs;
      // A lower rank sorts first. For example, ranks 3 and 7 give -4, which puts the rank-3 tag
      // ahead.
      return left.rank - right.rank;
   }
}
