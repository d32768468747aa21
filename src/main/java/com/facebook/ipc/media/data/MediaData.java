package com.facebook.ipc.media.data;

import android.net.Uri;

import app.feed.MediaKind;

/** A media file on the device: its id, kind, MIME type, uri and size. */
public class MediaData {
    public String mId;
    public MediaKind mType;
    public MimeType mMimeType;
    public Uri mUri;
    public int mWidth;
    public int mHeight;
    public Object mSphericalVideoMetadata;
    public boolean mIsSpherical;

    public Uri getUri() {
        return mUri;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public boolean isSpherical() {
        return mIsSpherical;
    }
}
