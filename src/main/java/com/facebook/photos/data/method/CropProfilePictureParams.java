/*
 * Carries nothing through a parcel: both the Parcel constructor and writeToParcel leave the parcel
 * as they find it.
 */
package com.facebook.photos.data.method;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * The request that crops the profile picture.
 */
public final class CropProfilePictureParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(92);

    public CropProfilePictureParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // 0: the parcel has no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
