/*
 * Holds no state, and both its parcel constructor and writeToParcel are empty, so an instance
 * leaves no trace in a parcel.
 */
package com.facebook.friending.jewel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * The chosen filters of people you may know.
 */
public final class PymkFilterSelection implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(73);

    public PymkFilterSelection(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
