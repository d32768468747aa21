/*
 * Receives the photo item that the gallery hands back on back or done.
 */
package app.feed;

import com.facebook.photos.base.media.PhotoItem;

public interface OnPhotoSelectedListener {
  void onPhotoSelected(PhotoItem photoItem, boolean multiItemSelectionMode);
}
