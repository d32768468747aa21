/*
 * Lets instances cross an Android Parcel without carrying any data: the Parcel constructor reads
 * nothing and writeToParcel writes nothing.
 */
package com.facebook.stickers.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * A pack of stickers.
 */
public final class StickerPack implements Parcelable {
    /**
     * Android rebuilds instances from a parcel through this public static CREATOR field.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(40);

    public StickerPack(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
