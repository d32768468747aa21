package com.facebook.video.creativeediting.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The edits made to a video before it is posted: its rotation in degrees and whether it plays muted. */
public final class VideoCreativeEditingData implements Parcelable {
    public static final Parcelable.Creator<VideoCreativeEditingData> CREATOR = new Parcelable.Creator<VideoCreativeEditingData>() {
        @Override
        public VideoCreativeEditingData createFromParcel(Parcel parcel) {
            return new VideoCreativeEditingData(parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public VideoCreativeEditingData[] newArray(int size) {
            return new VideoCreativeEditingData[size];
        }
    };

    public final int rotationAngle;
    public final boolean muted;

    public VideoCreativeEditingData(int rotationAngle, boolean muted) {
        this.rotationAngle = rotationAngle;
        this.muted = muted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(rotationAngle);
        parcel.writeInt(muted ? 1 : 0);
    }
}
