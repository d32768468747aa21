/*
 * Mutable holder pairing a timestamp with suggestions, a count and a source grid item view. Its
 * fields are public and not final, so an entry can be updated in place.
 */
package app.feed;

public final class SuggestionCacheEntry {
   public long timestamp;
   public MediaType4 suggestions;
   public int count;
   public GridItemView source;

   public SuggestionCacheEntry(long timestamp, MediaType4 suggestions, int count, GridItemView source) {
      this.timestamp = timestamp;
      this.suggestions = suggestions;
      this.count = count;
      this.source = source;
   }
}
