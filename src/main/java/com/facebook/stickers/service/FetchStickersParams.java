/*
 * Parcelable type holding no fields, so writing and reading an instance move no data through the
 * parcel.
 */
package com.facebook.stickers.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * The parameters of the sticker service's fetch stickers call.
 */
public final class FetchStickersParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(60);

    public FetchStickersParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Any value written here must be read back in the same order by the Parcel constructor.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
