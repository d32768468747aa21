/*
 * Lists the states of the sticker tray's tag and search flow. The callbacks in this package move
 * the tray between these states through StickerTray.setCurrentState.
 */
package app.feed;

public enum TagSearchState {
   UNINITIALIZED,
   TAG_SELECTION,
   PILLS_TAG_SELECTION,
   WAIT_FOR_TAGGED_STICKERS,
   TAG_RESULTS_SHOWN,
   TYPE_STARTED,
   WAIT_FOR_SEARCH_RESULTS,
   SEARCH_FINISHED_WITH_RESULTS,
   SEARCH_FINISHED_NO_RESULTS,
   STICKER_SUGGESTION,
   MESSENGER_TRENDING_STICKERS,
   ERROR;

   private TagSearchState() {
   }
}
