/*
 * Pushes store suggestion results into the tray's suggestion adapter and asks it to redraw.
 * Nothing changes when the tray has no adapter yet or the result carries no suggestions. Failures,
 * partial results and submissions are ignored.
 */
package app.feed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public final class StoreSuggestionCallback implements DataCallback {
   public final StickerTray tray;

   @Override
   public final void onPartialResult(Object key, Object value) {

   }

   @Override
   public final void onSubmitted(Object key, ListenableFuture future) {

   }

   @Override
   public final void onFailure(Object key, Object error) {

   }

   @Override
   public final void onSuccess(Object key, Object value) {
      StoreSuggestionResult result = (StoreSuggestionResult)value;
      StoreSuggestionAdapter adapter = this.tray.suggestionAdapter;
      if (adapter != null) {
         ImmutableList suggestions = result.suggestions;
         // A null list keeps the adapter's current items instead of clearing them.
         if (suggestions != null) {
            adapter.items = suggestions;
            adapter.notifyDataSetChanged();
         }
      }

   }

   public StoreSuggestionCallback(StickerTray tray) {
      this.tray = tray;
   }
}
