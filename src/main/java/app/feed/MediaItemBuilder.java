/*
 * Collects a media item's values in public mutable fields and copies them one to one into a new
 * MediaData on each build call.
 */
package app.feed;

import android.net.Uri;

import com.facebook.ipc.media.data.MediaData;
import com.facebook.ipc.media.data.MimeType;

/** Builds a MediaData; MediaData.toBuilder starts one from an existing item's values. */
public final class MediaItemBuilder {
    public String id;
    public MediaKind type;
    public MimeType mimeType;
    public Uri uri;
    public int width;
    public int height;
    public Object sphericalVideoMetadata;
    public boolean isSpherical;
    public int orientation;
    public String name;
    public String value;

    /**
     * Each call makes a fresh MediaData, so reassigning builder fields later does not change items
     * already built. Fields never set keep Java defaults (null, 0, false).
     */
    public MediaData build() {
        MediaData data = new MediaData();
        data.mId = id;
        data.mType = type;
        data.mMimeType = mimeType;
        data.mUri = uri;
        data.mWidth = width;
        data.mHeight = height;
        data.mSphericalVideoMetadata = sphericalVideoMetadata;
        data.mIsSpherical = isSpherical;
        data.mOrientation = orientation;
        data.mName = name;
        data.mValue = value;
        return data;
    }
}
