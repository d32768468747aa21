/*
 * Holds one TagItem in a public final field set at construction.
 */
package app.feed;

public final class TagDataHolder {
   public final TagItem data;

   public TagDataHolder(TagItem item) {
      this.data = item;
   }
}
