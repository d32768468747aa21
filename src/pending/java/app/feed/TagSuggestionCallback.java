/*
 * Loads tag suggestion stickers into the tray, storing them with their title, and shows them in
 * the suggestion adapter when one exists. Without an adapter, or when loading fails, the tray
 * falls back to TAG_SELECTION.
 */
package app.feed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public final class TagSuggestionCallback implements DataCallback {
   public final StickerTray tray;

   @Override
   public final void onSubmitted(Object key, ListenableFuture future) {

   }

   @Override
   public final void onPartialResult(Object key, Object value) {

   }

   @Override
   public final void onFailure(Object key, Object error) {
      StickerTray.setCurrentState(this.tray, TagSearchState.TAG_SELECTION);
   }

   @Override
   public final void onSuccess(Object key, Object value) {
      StickerListResult result = (StickerListResult)value;
      // The tags and title are stored before the adapter check, so they are kept even on the
      // fallback path.
      this.tray.tags = ImmutableList.copyOf(result.stickers);
      this.tray.title = result.title;
      StoreSuggestionAdapter adapter = this.tray.suggestionAdapter;
      if (adapter != null) {
         // The adapter shares the same immutable list now held in tray.tags.
         adapter.items = this.tray.tags;
         adapter.notifyDataSetChanged();
      } else {
         StickerTray.setCurrentState(this.tray, TagSearchState.TAG_SELECTION);
      }

   }

   public TagSuggestionCallback(StickerTray tray) {
      this.tray = tray;
   }
}
