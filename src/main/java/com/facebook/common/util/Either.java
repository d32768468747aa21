package com.facebook.common.util;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.ParcelBooleanHelper;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/** One of two values: the left one (A00) when A02 is true, else the right one (A01). */
public final class Either implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(66);
    public final Object A00;
    public final Object A01;
    public final boolean A02;

    public Either(Object left, Object right, boolean isLeft) {
        this.A00 = left;
        this.A01 = right;
        this.A02 = isLeft;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /** Writes the two values, then which side is set, in the order the creator reads them. */
    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeValue(A00);
        parcel.writeValue(A01);
        ParcelBooleanHelper.writeBoolean(parcel, A02);
    }

    public static Either left(Object value) {
        return new Either(value, null, true);
    }

    public static Either right(Object value) {
        return new Either(null, value, false);
    }
}
