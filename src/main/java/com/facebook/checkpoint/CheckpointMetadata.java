/*
 * Parcelable with no fields, so parceling it writes and reads no data.
 */
package com.facebook.checkpoint;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * What a security checkpoint carries.
 */
public final class CheckpointMetadata implements Parcelable {
    /**
     * Android's Parcel code reads this static field to recreate instances.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(60);

    public CheckpointMetadata(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
