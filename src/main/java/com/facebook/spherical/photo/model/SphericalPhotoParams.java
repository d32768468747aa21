package com.facebook.spherical.photo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * The parameters of a 360 photo view: its image addresses and cast parameters.
 */
public final class SphericalPhotoParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(31);

    public SphericalImageUris imageUris;
    public PhotoVRCastParams vrCastParams;

    /** Reads the fields in the order writeToParcel writes them. */
    public SphericalPhotoParams(Parcel parcel) {
        this.imageUris = (SphericalImageUris) parcel.readParcelable(SphericalImageUris.class.getClassLoader());
        this.vrCastParams = (PhotoVRCastParams) parcel.readParcelable(PhotoVRCastParams.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeParcelable(this.imageUris, flag);
        parcel.writeParcelable(this.vrCastParams, flag);
    }
}
