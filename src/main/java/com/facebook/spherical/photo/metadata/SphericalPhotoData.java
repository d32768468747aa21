/*
 * Holds no fields, so parceling is a no-op in both directions: writeToParcel writes nothing and
 * the parcel constructor reads nothing back; describeContents returns 0, no special contents.
 */
package com.facebook.spherical.photo.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * The spherical data of a 360 photo.
 */
public final class SphericalPhotoData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(26);

    public SphericalPhotoData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
