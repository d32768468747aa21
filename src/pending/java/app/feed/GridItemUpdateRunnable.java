/*
 * Prepares one picker grid cell for binding. It first checks that the adapter is still binding and
 * that the cursor still covers the position. It then looks up the MediaItem for the row id and, on
 * a miss, asks a MediaFetcher with the shared mediaItemsById map. It tags the item with the picker
 * source and posts a GridItemBinder through uiThreadRunner. If the view was recycled for another
 * position, it only signals onBindComplete.
 */
package app.feed;

import com.facebook.ipc.media.MediaItem;
import com.facebook.lasso.R;
import com.facebook.photos.simplepicker.controller.SimplePickerGridViewCursorAdapter;

public final class GridItemUpdateRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.photos.simplepicker.controller.SimplePickerGridViewCursorAdapter$2";
   public final SimplePickerGridViewCursorAdapter adapter;
   public final int position;
   public final GridItemView itemView;
   public final long itemId;
   public final MediaType4 mediaType;

   public GridItemUpdateRunnable(SimplePickerGridViewCursorAdapter adapter, int position, GridItemView itemView, long itemId, MediaType4 mediaType) {
      this.adapter = adapter;
      this.position = position;
      this.itemView = itemView;
      this.itemId = itemId;
      this.mediaType = mediaType;
   }

   @Override
   public final void run() {
      // When binding is inactive, the cursor is closed or the position is past the cursor's last
      // row, nothing runs and onBindComplete is not called from here.
      if (this.adapter.bindingState.isActive() && !((AbstractCursorAdapter)this.adapter).cursor.isClosed() && ((AbstractCursorAdapter)this.adapter).cursor.getCount() > this.position) {
         // the view was recycled for another position meanwhile
         if ((Integer)this.itemView.getTag(R.id.picker_item_view_tag) != this.position) {
            SimplePickerGridViewCursorAdapter.onBindComplete(this.adapter);
         } else {
            SimplePickerGridViewCursorAdapter pickerAdapter = this.adapter;
            FolderQueryService queryService = pickerAdapter.folderQueryService;
            long id = this.itemId;
            MediaType4 type = this.mediaType;
            MediaType4 videoType = MediaType4.VIDEO;
            boolean isVideo = false;
            if (type == videoType) {
               isVideo = true;
            }

            boolean fetchFlag = pickerAdapter.mediaFetchFlag;
            // The map is keyed by Long. On a miss, the fetch is a video or photo fetch chosen by
            // media type, and the map is read again afterwards, so item stays null if nothing was
            // added.
            MediaItem cached = (MediaItem)queryService.mediaItemsById.get(Long.valueOf(id));
            MediaItem item = cached;
            if (cached == null) {
               if (isVideo) {
                  ((MediaFetcher)ServiceLocator2.getInstance(1, 24997, queryService.injector)).fetchVideo(id, id, queryService.mediaItemsById, fetchFlag);
               } else {
                  ((MediaFetcher)ServiceLocator2.getInstance(1, 24997, queryService.injector)).fetchPhoto(id, id, queryService.mediaItemsById, fetchFlag);
               }

               item = (MediaItem)queryService.mediaItemsById.get(Long.valueOf(id));
            }

            cached = item;
            if (item != null) {
               // The item is copied with source UPLOADED and the adapter's picker source converted
               // to an entry point; a null item is handed to the binder as null.
               cached = item.copyWithSource("UPLOADED", MediaEntryPointConverter.convertSimplePickerSourceToCreationMediaEntryPoint(this.adapter.simplePickerSource));
            }

            this.adapter.uiThreadRunner.runOnUiThread(new GridItemBinder(this, cached));
         }
      }
   }
}
