/*
 * Makes the payment methods request a Parcelable with no fields: writeToParcel writes nothing and
 * the Parcel constructor reads nothing.
 */
package com.facebook.payments.paymentmethods.picker.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * The request for the user's payment methods.
 */
public final class GetPaymentMethodsInfoParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(26);

    public GetPaymentMethodsInfoParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // Zero flags that no file descriptors are in the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
