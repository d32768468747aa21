/*
 * Parcelable that stores nothing, so its write and read sides are empty and agree.
 */
package com.facebook.businessextension.jscalls;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * The data of a call that saves autofill values.
 */
public final class SaveAutofillDataJSBridgeCallData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(50);

    /**
     * Must read back exactly what writeToParcel writes, field by field, in the same order.
     */
    public SaveAutofillDataJSBridgeCallData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
