/*
 * Parcelable that carries no values across a Parcel, since both its read and write sides are
 * empty.
 */
package com.facebook.cameracore.ardelivery.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * The files of a delivered AR effect.
 */
public final class AREffectFileBundle implements Parcelable {
    /**
     * Android rebuilds instances through this static field when reading a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(52);

    public AREffectFileBundle(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
