/*
 * Parcelable type with no fields, so an instance moves through a parcel without any data.
 */
package com.facebook.stonehenge.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * An image of a subscription offer.
 */
public final class ImageInfo implements Parcelable {
    /**
     * Android finds this public static CREATOR to rebuild instances.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(66);

    public ImageInfo(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
