/*
 * Holds no fields: writeToParcel writes nothing and the Parcel constructor reads nothing, so a
 * parceled result carries no data; its CREATOR is a PCreatorEBaseShape11S0000000_11 built with 2.
 */
package com.facebook.payments.paymentmethods.cardform.protocol.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * The back end's answer to a card BIN check.
 */
public final class ValidatePaymentCardBinResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(2);

    public ValidatePaymentCardBinResult(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
