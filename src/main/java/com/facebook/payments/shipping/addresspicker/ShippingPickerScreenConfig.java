/*
 * Carries the shipping address picker's launch configuration through a Parcel. Reading and writing
 * both touch no data, so the parceled form is empty and stays symmetric.
 */
package com.facebook.payments.shipping.addresspicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * What the shipping address picker is opened with.
 */
public final class ShippingPickerScreenConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(42);

    public ShippingPickerScreenConfig(Parcel parcel) {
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
