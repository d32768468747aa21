/*
 * Moves through a parcel as nothing: the parcel constructor takes no values and writeToParcel puts
 * none, keeping them matched; describeContents reports no file descriptors.
 */
package com.facebook.spherical.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * The viewing bounds of a panorama.
 */
public final class PanoBounds implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(25);

    public PanoBounds(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
