/*
 * Parcels as nothing: writeToParcel writes no fields and the parcel constructor reads none.
 * SphericalPhotoParams stores it with writeParcelable and reads it with readParcelable, which
 * reach this class through CREATOR.
 */
package com.facebook.spherical.photo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * What a 360 photo sends when cast to a headset.
 */
public final class PhotoVRCastParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(29);

    public PhotoVRCastParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
