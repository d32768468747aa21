package com.facebook.ipc.media.data;

/** A device media file as the picker holds it. */
public class LocalMediaData {
    public final MediaData mMediaData;

    public LocalMediaData(MediaData mediaData) {
        this.mMediaData = mediaData;
    }
}
