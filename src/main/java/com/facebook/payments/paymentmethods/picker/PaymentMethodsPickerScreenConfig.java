/*
 * Makes the config that opens the payment methods picker a Parcelable with no fields, so nothing
 * crosses the Parcel in either direction.
 */
package com.facebook.payments.paymentmethods.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * What the payment methods picker is opened with.
 */
public final class PaymentMethodsPickerScreenConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(22);

    public PaymentMethodsPickerScreenConfig(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
