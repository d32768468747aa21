/*
 * Wraps one media item so it can cross a Parcel inside a VideoSegment.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.media.MediaItem;

/** One recorded clip of a multi-segment camera video: its file as a media item. */
public final class VideoSegment implements Parcelable {
    public static final Parcelable.Creator<VideoSegment> CREATOR = new Parcelable.Creator<VideoSegment>() {
        @Override
        public VideoSegment createFromParcel(Parcel parcel) {
            // The item is read with MediaItem's own class loader so that its Parcelable class can
            // be found. A null item written by writeToParcel reads back as null.
            return new VideoSegment((MediaItem) parcel.readParcelable(MediaItem.class.getClassLoader()));
        }

        @Override
        public VideoSegment[] newArray(int size) {
            return new VideoSegment[size];
        }
    };

    private final MediaItem mediaItem;

    public VideoSegment(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags are passed through to the item's own parceling.
        parcel.writeParcelable(mediaItem, flags);
    }
}
