/*
 * Holds one StickerItem in a public final field that is set once at construction.
 */
package app.feed;

public final class StickerDataHolder {
   public final StickerItem data;

   public StickerDataHolder(StickerItem item) {
      this.data = item;
   }
}
