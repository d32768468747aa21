/*
 * Indexed source of gallery photos that also maps a media id back to its position.
 */
package app.feed;

import com.facebook.ipc.media.MediaIdKey;
import com.facebook.photos.taggablegallery.PhotoGalleryContent;

public interface PhotoGalleryContentProvider {
  int getCount();

  PhotoGalleryContent getPhotoContent(int position);

  Integer getPositionForId(MediaIdKey mediaIdKey);
}
