package com.facebook.video.engine.api;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a video's stream is read from: its URI, a fallback URI that is tried when the first one
 * fails, and the inline manifest of an adaptive stream, if the server sent one.
 */
public class VideoDataSource implements Parcelable {
    public final Uri videoUri;
    public final Uri fallbackUri;
    public final String manifest;

    public VideoDataSource(Uri videoUri, Uri fallbackUri, String manifest) {
        this.videoUri = videoUri;
        this.fallbackUri = fallbackUri;
        this.manifest = manifest;
    }

    public VideoDataSource(Parcel parcel) {
        this.videoUri = parcel.readParcelable(Uri.class.getClassLoader());
        this.fallbackUri = parcel.readParcelable(Uri.class.getClassLoader());
        this.manifest = parcel.readString();
    }

    public static final Parcelable.Creator<VideoDataSource> CREATOR =
            new Parcelable.Creator<VideoDataSource>() {
                @Override
                public VideoDataSource createFromParcel(Parcel parcel) {
                    return new VideoDataSource(parcel);
                }

                @Override
                public VideoDataSource[] newArray(int size) {
                    return new VideoDataSource[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(videoUri, flags);
        parcel.writeParcelable(fallbackUri, flags);
        parcel.writeString(manifest);
    }
}
