package com.facebook.photos.creativeediting.model;

import app.feed.ParcelBooleanHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * A video's trim: whether it is trimmed and its start and end in milliseconds.
 */
public final class VideoTrimParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(88);

    public final boolean mIsTrimmed;
    public final int startMs;
    public final int endMs;

    /** Reads the fields in the order writeToParcel writes them. */
    public VideoTrimParams(Parcel parcel) {
        this.mIsTrimmed = ParcelBooleanHelper.readBoolean(parcel);
        this.startMs = parcel.readInt();
        this.endMs = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        ParcelBooleanHelper.writeBoolean(parcel, this.mIsTrimmed);
        parcel.writeInt(this.startMs);
        parcel.writeInt(this.endMs);
    }
}
