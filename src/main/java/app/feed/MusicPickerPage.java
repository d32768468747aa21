/*
 * Enumerates four music picker page identifiers: root, categories, category result and search.
 */
package app.feed;

public enum MusicPickerPage { 
  ROOT_PAGE, MUSIC_CATEGORIES_PAGE, MUSIC_CATEGORY_RESULT_PAGE, SEARCH_PAGE 
}
