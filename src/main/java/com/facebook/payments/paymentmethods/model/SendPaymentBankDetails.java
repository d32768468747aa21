package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * One bank that a payment can be sent through, with the page that opens it.
 */
public final class SendPaymentBankDetails implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(19);

    public final String url;

    /** Reads the fields in the order writeToParcel writes them. */
    public SendPaymentBankDetails(Parcel parcel) {
        this.url = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.url);
    }
}
