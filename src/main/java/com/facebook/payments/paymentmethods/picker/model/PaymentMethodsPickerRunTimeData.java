/*
 * Makes the payment methods picker's run-time data a Parcelable with no fields. Nothing is written
 * to the Parcel or read back from it, so every rebuilt instance is alike.
 */
package com.facebook.payments.paymentmethods.picker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * The payment methods picker's state while it runs.
 */
public final class PaymentMethodsPickerRunTimeData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(24);

    public PaymentMethodsPickerRunTimeData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
