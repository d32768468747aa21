/*
 * Holds four values of any type and writes them to a parcel one after another.
 */
package com.facebook.common.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * Four values, parcelled in order.
 */
public final class Quartet implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(68);

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /** Takes the values in the order writeToParcel writes them, as the creator reads them. */
    public Quartet(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        // writeValue tags each value with its type, so mixed types and nulls can be written. A
        // type writeValue does not support makes the write fail, and whatever reads the parcel
        // back must follow the order first to fourth.
        parcel.writeValue(this.first);
        parcel.writeValue(this.second);
        parcel.writeValue(this.third);
        parcel.writeValue(this.fourth);
    }
}
