/*
 * Wraps a MediaData in a LocalMediaData and adds the media-store id and video duration when build
 * is called.
 */
package app.feed;

import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;

/** Builds a LocalMediaData; LocalMediaData.toEditor starts one from an existing item's values. */
public final class MediaItemEditor {
    public MediaData mediaItem;
    public long mediaStoreId;
    /**
     * Starts at -1, which build copies unchanged when no duration is set.
     */
    public long videoDuration = -1;

    public void setMediaItem(MediaData mediaItem) {
        this.mediaItem = mediaItem;
    }

    public LocalMediaData build() {
        LocalMediaData data = new LocalMediaData(mediaItem);
        data.mMediaStoreId = mediaStoreId;
        data.mVideoDuration = videoDuration;
        return data;
    }
}
