/*
 * A Parcelable without fields, whose read and write both do nothing.
 */
package com.facebook.flatbuffers.helpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * A model kept as its parcelled bytes until it is read.
 */
public final class FlatBufferModelHelper$LazyHolder implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(68);

    /**
     * Leaves the parcel's read position where it was, which matches only because writeToParcel
     * writes nothing.
     */
    public FlatBufferModelHelper$LazyHolder(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
