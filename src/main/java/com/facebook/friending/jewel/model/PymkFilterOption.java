/*
 * A Parcelable with nothing to parcel: neither the constructor nor writeToParcel touches the
 * parcel.
 */
package com.facebook.friending.jewel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * A filter option of people you may know.
 */
public final class PymkFilterOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(72);

    public PymkFilterOption(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
