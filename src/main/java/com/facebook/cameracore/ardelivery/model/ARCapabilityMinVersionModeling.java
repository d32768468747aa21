/*
 * Parcelable with no fields: writeToParcel writes nothing and the constructor reads nothing, so
 * the Parcel is left untouched by it.
 */
package com.facebook.cameracore.ardelivery.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * The minimum version of an AR capability.
 */
public final class ARCapabilityMinVersionModeling implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(51);

    public ARCapabilityMinVersionModeling(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // Zero: no file descriptors travel in the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
