package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

import java.util.ArrayList;

/**
 * The option to pay through a bank, with the banks that can be picked.
 */
public final class NewNetBankingOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(13);

    public final ArrayList<SendPaymentBankDetails> bankDetails;

    /** Reads the fields in the order writeToParcel writes them. */
    public NewNetBankingOption(Parcel parcel) {
        this.bankDetails = parcel.readArrayList(SendPaymentBankDetails.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeList(this.bankDetails);
    }
}
