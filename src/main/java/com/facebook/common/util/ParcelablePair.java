package com.facebook.common.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * Two values, parcelled in order.
 */
public final class ParcelablePair implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(67);

    public final Object first;
    public final Object second;

    /** Takes the values in the order writeToParcel writes them, as the creator reads them. */
    public ParcelablePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeValue(this.first);
        parcel.writeValue(this.second);
    }
}
