package com.facebook.ipc.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.feed.Constants;
import app.feed.MediaItemBuilder;
import app.feed.MediaItemEditor;
import app.feed.MediaKind;

import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.ipc.media.data.MimeType;

/**
 * A photo or video the user can pick; screens hand it on to each other as a parcelable. A
 * subclass (a photo, a video item) writes its own fields after these and reads them back after
 * calling the Parcel constructor.
 */
public class MediaItem implements Parcelable {
    public final LocalMediaData localMediaData;

    public MediaItem(LocalMediaData localMediaData) {
        this.localMediaData = localMediaData;
    }

    /** Reads what writeToParcel writes, in its order. */
    protected MediaItem(Parcel parcel) {
        MediaData data = new MediaData();
        data.mId = parcel.readString();
        String type = parcel.readString();
        data.mType = type == null ? null : MediaKind.valueOf(type);
        String mimeType = parcel.readString();
        data.mMimeType = mimeType == null ? null : MimeType.GIF.value.equals(mimeType) ? MimeType.GIF : new MimeType(mimeType);
        data.mUri = parcel.readParcelable(Uri.class.getClassLoader());
        data.mWidth = parcel.readInt();
        data.mHeight = parcel.readInt();
        data.mIsSpherical = parcel.readInt() != 0;
        data.mOrientation = parcel.readInt();
        data.mName = parcel.readString();
        data.mValue = parcel.readString();
        this.localMediaData = new LocalMediaData(data);
        localMediaData.mMediaStoreId = parcel.readLong();
        localMediaData.mVideoDuration = parcel.readLong();
    }

    public MediaData getMediaData() {
        return localMediaData.mMediaData;
    }

    public String getLocalId() {
        return getMediaData().mId;
    }

    /** Constants.ITEM_TYPE_VIDEO (2) for a video, 1 for a photo. */
    public int getType() {
        return MediaKind.Video.equals(getMediaData().mType) ? Constants.ITEM_TYPE_VIDEO : 1;
    }

    public Uri getUri() {
        return getMediaData().getUri();
    }

    /** The file's path on the device (its file uri's path). */
    public String getFilePath() {
        return getUri().getPath();
    }

    public String getPath() {
        return getFilePath();
    }

    /** A copy whose media data has no uri and takes the given name and value. */
    public MediaItem copyWithParams(String name, String value) {
        MediaItemBuilder builder = getMediaData().toBuilder();
        builder.uri = null;
        builder.name = name;
        builder.value = value;
        MediaItemEditor editor = localMediaData.toEditor();
        editor.setMediaItem(builder.build());
        return new MediaItem(editor.build());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        MediaData data = getMediaData();
        parcel.writeString(data.mId);
        parcel.writeString(data.mType == null ? null : data.mType.name());
        parcel.writeString(data.mMimeType == null ? null : data.mMimeType.value);
        parcel.writeParcelable(data.mUri, flags);
        parcel.writeInt(data.mWidth);
        parcel.writeInt(data.mHeight);
        parcel.writeInt(data.mIsSpherical ? 1 : 0);
        parcel.writeInt(data.mOrientation);
        parcel.writeString(data.mName);
        parcel.writeString(data.mValue);
        parcel.writeLong(localMediaData.mMediaStoreId);
        parcel.writeLong(localMediaData.mVideoDuration);
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel parcel) {
            return new MediaItem(parcel);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}
