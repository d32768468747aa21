package com.facebook.common.util;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.ParcelBooleanHelper;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/** One of two values: the left one (leftValue) when isLeft is true, else the right one (rightValue). */
public final class Either implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(66);
    public final Object leftValue;
    public final Object rightValue;
    public final boolean isLeft;

    public Either(Object left, Object right, boolean isLeft) {
        this.leftValue = left;
        this.rightValue = right;
        this.isLeft = isLeft;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /** Writes the two values, then which side is set, in the order the creator reads them. */
    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeValue(leftValue);
        parcel.writeValue(rightValue);
        ParcelBooleanHelper.writeBoolean(parcel, isLeft);
    }

    public static Either left(Object value) {
        return new Either(value, null, true);
    }

    public static Either right(Object value) {
        return new Either(null, value, false);
    }
}
