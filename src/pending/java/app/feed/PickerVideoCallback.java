/*
 * Video event handler for one media id that activates a VideoPlayerView when it is bound and
 * deactivates it when handleValue runs.
 */
package app.feed;

import com.facebook.photos.simplepicker.controller.SimplePickerGridViewCursorAdapter;

public final class PickerVideoCallback extends EventHandler2 {
   public final SimplePickerGridViewCursorAdapter adapter;

   public PickerVideoCallback(SimplePickerGridViewCursorAdapter adapter, String mediaId) {
      super(mediaId);
      this.adapter = adapter;
   }

   @Override
   public final void onBind(Object view) {
      ((VideoPlayerView)view).activate();
   }

   @Override
   public final void handleValue(Object view) {
      // Besides deactivating the view, this sets its playback position to Integer.MIN_VALUE; the
      // value passed in must be a VideoPlayerView or the cast throws.
      VideoPlayerView playerView = (VideoPlayerView)view;
      playerView.deactivate();
      playerView.setPlaybackPosition(Integer.MIN_VALUE);
   }
}
