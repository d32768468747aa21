/*
 * Parcelable class whose parcel form is empty: neither the constructor nor writeToParcel touches
 * the parcel.
 */
package com.facebook.stickers.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * The result of the sticker service's fetch sticker pack ids call.
 */
public final class FetchStickerPackIdsResult implements Parcelable {
    /**
     * Creator object Android uses to rebuild instances, and arrays of them, from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(47);

    public FetchStickerPackIdsResult(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
