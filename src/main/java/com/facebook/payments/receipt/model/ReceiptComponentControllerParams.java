package com.facebook.payments.receipt.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * What the receipt's controller loads (extra "extra_controller_params"): the id of the receipt
 * (the order's) on the back end.
 */
public final class ReceiptComponentControllerParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(35);

    public final String receiptId;

    public ReceiptComponentControllerParams(String receiptId) {
        this.receiptId = receiptId;
    }

    public ReceiptComponentControllerParams(Parcel parcel) {
        this.receiptId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(receiptId);
    }
}
