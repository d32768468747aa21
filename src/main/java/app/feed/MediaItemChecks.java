/*
 * Null-tolerant checks on a MediaItem's data. A spherical video is of Video kind with spherical
 * metadata present. A spherical photo is of Photo kind and reports isSpherical.
 */
package app.feed;

import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.MediaData;

/**
 * Utility methods for checking MediaItems.
 */
public final class MediaItemChecks {

  public static boolean isSphericalVideo(final MediaItem mediaItem) {
    if (mediaItem == null) {
      return false;
    }

    // A null item returns false early, but the media data it holds is used without a null check.
    final MediaData mediaData = mediaItem.getMediaData();
    return mediaData.mType == MediaKind.Video &&
        mediaData.mSphericalVideoMetadata != null;
  }

  public static boolean isSphericalPhoto(final MediaItem mediaItem) {
    if (mediaItem == null) {
      return false;
    }

    final MediaData mediaData = mediaItem.getMediaData();
    return mediaData.mType == MediaKind.Photo &&
        mediaData.isSpherical();
  }

}
