package com.facebook.ipc.media;

import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;

/** A photo or video the user can pick. */
public class MediaItem {
    public final LocalMediaData mLocalMediaData;

    public MediaItem(LocalMediaData localMediaData) {
        this.mLocalMediaData = localMediaData;
    }

    public MediaData getMediaData() {
        return mLocalMediaData.mMediaData;
    }
}
