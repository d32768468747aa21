/*
 * Binds a fetched MediaItem into a picker grid cell, but only if the cell's view tag still holds
 * the position this work was scheduled for. For the handled media types it sets dimming from the
 * highlight state, builds a square thumbnail image request and installs the image controller. It
 * then adds video registration, click, touch, long-click and accessibility handlers, and finally
 * shows or clears the selection order. A missing item or media id clears the controller.
 * onBindComplete runs at the end whatever branch was taken.
 */
package app.feed;

import android.graphics.Rect;
import android.net.Uri;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.media.MediaItem;
import com.facebook.lasso.R;
import com.facebook.photos.simplepicker.controller.SimplePickerGridViewCursorAdapter;
import com.facebook.photos.simplepicker.view.PickerLongPressProgressBar;
import com.google.common.base.Optional;

import java.util.List;

public final class GridItemBinder implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.photos.simplepicker.controller.SimplePickerGridViewCursorAdapter$2$1";
   public final GridItemUpdateRunnable parent;
   public final MediaItem mediaItem;

   public GridItemBinder(GridItemUpdateRunnable parent, MediaItem mediaItem) {
      this.parent = parent;
      this.mediaItem = mediaItem;
   }

   @Override
   public final void run() {
      int taggedPosition = (Integer)this.parent.itemView.getTag(R.id.picker_item_view_tag);
      GridItemUpdateRunnable update = this.parent;
      int position = update.position;
      // A mismatch means the view now serves another position, so nothing is bound here.
      if(taggedPosition == position) {
         SimplePickerGridViewCursorAdapter adapter = update.adapter;
         GridItemView itemView = update.itemView;
         MediaType4 mediaType = update.mediaType;
         MediaItem item = this.mediaItem;
         if(item != null && item.getMediaId() != null) {
            // A null type is soft-reported and the view's controller is cleared.
            if(mediaType == null) {
               ((ErrorReporter2)ServiceLocator2.getInstance(0, 41602, adapter.injector)).softReport("com.facebook.photos.simplepicker.controller.SimplePickerGridViewCursorAdapter", "unknown grid item type");
               itemView.setController(null, null);
            } else {
               boolean highlighted;
               boolean dimItem;
               MediaItem shownItem;
               // Only the first three MediaType4 constants by declaration order are bound; any
               // other value is soft-reported in the default branch and the cell keeps its current
               // controller.
               switch(mediaType.ordinal()) {
               case 0:
               case 1:
               case 2:
                  PickerSelectionController selection = adapter.selectionController;
                  // Counts grid items whose URI path is in trackedPaths, skipping items without a
                  // MediaItem; only whether the count is zero matters below.
                  if(selection.highlightManager.active) {
                     int matches = 0;
                     for(PickerItem2 pickerItem : (List<PickerItem2>)selection.gridAdapter.getItems()) {
                        MediaItem pickerMedia = pickerItem.getMediaItem();
                        if(pickerMedia != null && adapter.selectionController.highlightManager.trackedPaths.contains(pickerMedia.getUri().getPath())) {
                           ++matches;
                        }
                     }

                     // none of the tracked items is left in the grid
                     if(matches == 0) {
                        selection = adapter.selectionController;
                        selection.highlightManager.reset(selection.gridAdapter);
                     }
                  }

                  SelectionState2 highlightState = adapter.selectionController.highlightManager;
                  // A cell is dimmed only when highlighting is active, the highlighted set is not
                  // empty and this item's path is not in it; for example, with highlighted path a
                  // and item path b, the cell is dimmed at 0.75.
                  if(highlightState.active && !highlightState.highlightedPaths.isEmpty()) {
                     highlighted = highlightState.highlightedPaths.contains(item.getUri().getPath());
                     dimItem = true ^ highlighted;
                  } else {
                     dimItem = false;
                  }

                  if(dimItem) {
                     ((DimmableView)itemView).applyDimming(0.75F);
                  } else {
                     ((DimmableView)itemView).clearDimming();
                  }

                  itemView.position = position;
                  itemView.setMediaItem(item);
                  Uri uri = item.getUri();
                  // The thumbnail is requested square, with album_thumbnail_size on each side,
                  // progressive loading and a thumbnail preview.
                  int thumbnailSize = ((AbstractCursorAdapter)adapter).context.getResources().getDimensionPixelSize(R.dimen.album_thumbnail_size);
                  PickerImageRequestBuilder requestBuilder = PickerImageRequestBuilder.fromUri(uri);
                  requestBuilder.setProgressiveEnabled(true);
                  requestBuilder.thumbnailPreviewEnabled = true;
                  requestBuilder.resizeDimensions = new ResizeDimensions(thumbnailSize, thumbnailSize);
                  DecodeOptionsBuilder decodeBuilder = DecodeOptionsFactory.newBuilder();
                  // Only GIF items are decoded as animated.
                  if(mediaType == MediaType4.GIF) {
                     decodeBuilder.setAnimated(true);
                  }

                  // Crop scaling to the cell bounds applies only when the config flag is on and
                  // the view has been laid out with nonzero width and height.
                  if(adapter.mobileConfig.getBoolean(282583078405574L) && itemView != null && itemView.getWidth() != 0 && itemView.getHeight() != 0) {
                     Rect bounds = new Rect(0, 0, itemView.getWidth(), itemView.getHeight());
                     decodeBuilder.scaleOptions = new ImageScaleOptions(ScaleMode.CROP, adapter.imageProcessor, bounds);
                  }

                  requestBuilder.decodeOptions = decodeBuilder.build();
                  ImageLoadTracker tracker = adapter.imageLoadTracker;
                  boolean trackLoad;
                  // Loads are tracked when the tracker is enabled, or when it is sampled; for
                  // example, a disabled but sampled tracker still tracks.
                  if(!tracker.enabled) {
                     trackLoad = tracker.sampled;
                  } else {
                     trackLoad = true;
                  }

                  ImageLoadListener loadListener;
                  if(trackLoad) {
                     loadListener = new ImageLoadListener(tracker, tracker.sink);
                  } else {
                     loadListener = null;
                  }

                  // With tracking on, the same listener is kept on the view and wrapped into the
                  // image request.
                  if(loadListener != null) {
                     itemView.loadListener = loadListener;
                     requestBuilder.requestListener = new ListenerAdapter(loadListener);
                  }

                  PickerControllerBuilder controllerBuilder = adapter.controllerBuilder;
                  controllerBuilder.setCallerContext(SimplePickerGridViewCursorAdapter.CALLER_CONTEXT);
                  ((BaseControllerBuilder)controllerBuilder).oldController = itemView.getController();
                  ((BaseControllerBuilder)controllerBuilder).imageRequest = requestBuilder.build();
                  // The builder has already been given the view's current controller as
                  // oldController and the built request; the new controller is installed with the
                  // adapter's controller listener.
                  itemView.setController(controllerBuilder.build(), adapter.controllerListener);
                  // Video cells that are VideoPlayerViews are registered for playback with a
                  // callback keyed by the media id.
                  if(mediaType == MediaType4.VIDEO && itemView instanceof VideoPlayerView) {
                     String mediaId = item.getMediaId();
                     VideoPlaybackManager playbackManager = adapter.videoPlaybackManager;
                     VideoPlayerView playerView = (VideoPlayerView)itemView;
                     PickerVideoCallback videoCallback = new PickerVideoCallback(adapter, mediaId);
                     playbackManager.registry.register(playerView, videoCallback);
                  }

                  itemView.setOnClickListener(adapter.itemClickListener);
                  Optional progressBar = adapter.longPressProgressBar;
                  // The long-press touch listener is set only when a progress bar is present, and
                  // spherical photos get no touch listener.
                  if(progressBar.isPresent()) {
                     if(MediaItemChecks.isSphericalPhoto(item)) {
                        itemView.setOnTouchListener(null);
                     } else {
                        APAProviderShape0S0000000 provider = adapter.lazyProvider;
                        PickerSelectionController touchSelection = adapter.selectionController;
                        PickerLongPressProgressBar bar = (PickerLongPressProgressBar)progressBar.get();
                        itemView.setOnTouchListener(new LongPressTouchListener(touchSelection, bar, itemView, ProviderFactory.get(8905, provider)));
                     }
                  }

                  // When long-click is enabled and the cell is a photo, this clears any touch
                  // listener set above and adds a long-click listener and an accessibility
                  // delegate with actions; every other cell gets the plain delegate.
                  if(adapter.longClickConfig.isEnabled() && mediaType == MediaType4.PHOTO) {
                     itemView.setOnTouchListener(null);
                     itemView.setOnLongClickListener(new OnItemLongClickListener(adapter, item, itemView));
                     ViewUtils.setAccessibilityDelegate(itemView, new SimplePickerAccessibilityActionsDelegate(adapter));
                  } else {
                     ViewUtils.setAccessibilityDelegate(itemView, new SimplePickerAccessibilityDelegate(adapter));
                  }

                  PickerSelectionController orderSelection = adapter.selectionController;
                  shownItem = itemView.getMediaItem();
                  // An item with a recorded selection order shows that number, with canSelectMore
                  // passed along; any other item has its selected state cleared if the view still
                  // shows one.
                  if(orderSelection.selectedOrders.containsKey(shownItem)) {
                     itemView.showSelectionOrder(((Integer)orderSelection.selectedOrders.get(shownItem)).intValue(), orderSelection.canSelectMore);
                  } else if(itemView.isSelected()) {
                     itemView.clearSelection();
                  }
                  break;
               default:
                  ((ErrorReporter2)ServiceLocator2.getInstance(0, 41602, adapter.injector)).softReport("com.facebook.photos.simplepicker.controller.SimplePickerGridViewCursorAdapter", "unknown grid item type");
               }
            }
         } else {
            // A null item, or one without a media id, gets its controller cleared.
            itemView.setController(null, null);
         }
      }

      // Called after every outcome, including a position mismatch, so the adapter always hears
      // that this bind has finished.
      SimplePickerGridViewCursorAdapter.onBindComplete(this.parent.adapter);
   }
}
