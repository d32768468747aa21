package com.facebook.common.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * Three values, parcelled in order.
 */
public final class Triplet implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(69);

    public final Object first;
    public final Object second;
    public final Object third;

    /** Takes the values in the order writeToParcel writes them, as the creator reads them. */
    public Triplet(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeValue(this.first);
        parcel.writeValue(this.second);
        parcel.writeValue(this.third);
    }
}
