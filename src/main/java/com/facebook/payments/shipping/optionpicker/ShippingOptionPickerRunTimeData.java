/*
 * Holds the shipping option picker's runtime state as a Parcelable. Its parceled form is empty
 * because no fields are read or written.
 */
package com.facebook.payments.shipping.optionpicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * The shipping option picker's state while it runs.
 */
public final class ShippingOptionPickerRunTimeData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(52);

    public ShippingOptionPickerRunTimeData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
