package com.facebook.facecast.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * A group that a broadcast can go to: its id, name and picture.
 */
public final class FacecastGroup implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(21);

    public final long mId;
    public final String mDisplayName;
    public final String mImageUrl;

    /** Reads the fields in the order writeToParcel writes them. */
    public FacecastGroup(Parcel parcel) {
        this.mId = parcel.readLong();
        this.mDisplayName = parcel.readString();
        this.mImageUrl = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeLong(this.mId);
        parcel.writeString(this.mDisplayName);
        parcel.writeString(this.mImageUrl);
    }
}
