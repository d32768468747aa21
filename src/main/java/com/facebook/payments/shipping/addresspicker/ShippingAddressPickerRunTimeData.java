/*
 * Holds the shipping address picker's runtime state as a Parcelable. Nothing is written to the
 * parcel or read back from it, so a restored instance carries no fields.
 */
package com.facebook.payments.shipping.addresspicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * The shipping address picker's state while it runs.
 */
public final class ShippingAddressPickerRunTimeData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(40);

    public ShippingAddressPickerRunTimeData(Parcel parcel) {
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
