/*
 * Has an empty parcel form: nothing is written by writeToParcel and nothing is read by the parcel
 * constructor, so they stay in step; describeContents returns 0.
 */
package com.facebook.spherical.photo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * One tile of a tiled 360 photo.
 */
public final class PhotoTile implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(28);

    public PhotoTile(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
