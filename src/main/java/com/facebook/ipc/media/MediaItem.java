package com.facebook.ipc.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.feed.MediaKind;

import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.ipc.media.data.MimeType;

/** A photo or video the user can pick; screens hand it on to each other as a parcelable. */
public class MediaItem implements Parcelable {
    public final LocalMediaData mLocalMediaData;

    public MediaItem(LocalMediaData localMediaData) {
        this.mLocalMediaData = localMediaData;
    }

    public MediaData getMediaData() {
        return mLocalMediaData.mMediaData;
    }

    public Uri getUri() {
        return getMediaData().getUri();
    }

    /** The file's path on the device (its file uri's path). */
    public String getFilePath() {
        return getUri().getPath();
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
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel parcel) {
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
            return new MediaItem(new LocalMediaData(data));
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}
