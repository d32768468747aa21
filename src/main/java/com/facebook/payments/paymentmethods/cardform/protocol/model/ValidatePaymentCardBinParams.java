package com.facebook.payments.paymentmethods.cardform.protocol.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * The first digits of a card (its BIN) sent to be checked.
 */
public final class ValidatePaymentCardBinParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(1);

    public final String cardBin;

    /** Reads the fields in the order writeToParcel writes them. */
    public ValidatePaymentCardBinParams(Parcel parcel) {
        this.cardBin = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.cardBin);
    }
}
