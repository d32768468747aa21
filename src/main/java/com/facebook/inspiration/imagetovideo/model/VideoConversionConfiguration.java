/*
 * Holds the width and height at which a photo converted to video is rendered, and parcels them as
 * two ints.
 */
package com.facebook.inspiration.imagetovideo.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The size that a photo made into a video is rendered at. */
public final class VideoConversionConfiguration implements Parcelable {
    public static final Parcelable.Creator<VideoConversionConfiguration> CREATOR = new Parcelable.Creator<VideoConversionConfiguration>() {
        @Override
        public VideoConversionConfiguration createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first int read becomes videoWidth and
            // the second becomes videoHeight, matching the write order. For example, 720 by 1280
            // is written as 720 then 1280 and reads back unchanged.
            return new VideoConversionConfiguration(in.readInt(), in.readInt());
        }

        @Override
        public VideoConversionConfiguration[] newArray(int size) {
            return new VideoConversionConfiguration[size];
        }
    };

    public final int videoWidth;
    public final int videoHeight;

    public VideoConversionConfiguration(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Width must be written before height, since the creator reads the two ints in that order.
        out.writeInt(videoWidth);
        out.writeInt(videoHeight);
    }
}
