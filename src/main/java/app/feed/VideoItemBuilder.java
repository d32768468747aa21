package app.feed;

import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.photos.base.media.VideoItem;

/** Builds a VideoItem from the device media data and the video's uri, thumbnail and length. */
public final class VideoItemBuilder {
    public LocalMediaData mediaItem;
    public String videoUri;
    public String thumbnailUri;
    /** Used when the media data holds no length (-1). */
    public long videoDuration;

    public VideoItem build() {
        return new VideoItem(this);
    }
}
