package com.facebook.photos.base.media;

import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;

/** A video the user can pick, with its length. */
public class VideoItem extends MediaItem {
    public final long durationMs;

    public VideoItem(LocalMediaData localMediaData, long durationMs) {
        super(localMediaData);
        this.durationMs = durationMs;
    }
}
