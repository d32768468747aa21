package com.facebook.ipc.media.data;

import app.feed.MediaItemEditor;

/** A device media file as the picker holds it: its media data, media store id and video length. */
public class LocalMediaData {
    public final MediaData mMediaData;
    public long mMediaStoreId;
    /** The video's length in milliseconds; -1 when unknown. */
    public long mVideoDuration = -1;

    public LocalMediaData(MediaData mediaData) {
        this.mMediaData = mediaData;
    }

    /** An editor that starts from this one's values. */
    public MediaItemEditor toEditor() {
        MediaItemEditor editor = new MediaItemEditor();
        editor.setMediaItem(mMediaData);
        editor.mediaStoreId = mMediaStoreId;
        editor.videoDuration = mVideoDuration;
        return editor;
    }
}
