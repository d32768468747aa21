/*
 * Handles a long press on a picker grid item: it looks up the item's media store id in
 * MediaIndex.entries and forwards the press with the grid item view to the adapter's
 * itemLongClickListener only when no entry exists. It always returns true, so the long press
 * counts as handled even when nothing is forwarded.
 */
package app.feed;

import android.view.View;

import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.simplepicker.controller.SimplePickerGridViewCursorAdapter;

public final class OnItemLongClickListener implements View.OnLongClickListener {
   public final SimplePickerGridViewCursorAdapter adapter;
   public final MediaItem item;
   public final GridItemView callback;

   public OnItemLongClickListener(SimplePickerGridViewCursorAdapter adapter, MediaItem item, GridItemView callback) {
      this.adapter = adapter;
      this.item = item;
      this.callback = callback;
   }

   @Override
   public final boolean onLongClick(View view) {
      long mediaStoreId = this.item.mediaData.mMediaStoreId;
      String tag = (String)MediaIndex.entries.get(mediaStoreId);
      // An entry for this media store id suppresses the forward entirely.
      if (tag == null) {
         this.adapter.itemLongClickListener.onItemLongClick(this.callback);
      }

      return true;
   }
}
