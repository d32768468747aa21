/*
 * Makes the payment methods picker's fetch parameters a Parcelable that carries no fields. The
 * Parcel constructor and writeToParcel both do nothing, so adding a field means adding it to both.
 */
package com.facebook.payments.paymentmethods.picker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * What the payment methods picker fetches its data with.
 */
public final class PaymentMethodsPickerScreenFetcherParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(25);

    public PaymentMethodsPickerScreenFetcherParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
