package com.facebook.ipc.media.data;

import android.net.Uri;

import app.feed.MediaItemBuilder;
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
    /** The photo's rotation in degrees. */
    public int mOrientation;
    /** The name and value a copy of an item was made with (MediaItem.copyWithParams). */
    public String mName;
    public String mValue;

    /** A builder that starts from this one's values. */
    public MediaItemBuilder toBuilder() {
        MediaItemBuilder builder = new MediaItemBuilder();
        builder.id = mId;
        builder.type = mType;
        builder.mimeType = mMimeType;
        builder.uri = mUri;
        builder.width = mWidth;
        builder.height = mHeight;
        builder.sphericalVideoMetadata = mSphericalVideoMetadata;
        builder.isSpherical = mIsSpherical;
        builder.orientation = mOrientation;
        builder.name = mName;
        builder.value = mValue;
        return builder;
    }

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
