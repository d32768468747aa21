/*
 * Holds no fields, so its parcel form is empty. SphericalPhotoParams writes it first with
 * writeParcelable and reads it back through CREATOR with readParcelable; neither side here reads
 * or writes data.
 */
package com.facebook.spherical.photo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * The image addresses of a 360 photo.
 */
public final class SphericalImageUris implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(30);

    public SphericalImageUris(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
