package com.facebook.payments.paymentmethods.paymentmethodcomponents.model;

import app.feed.ParcelBooleanHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * One row of the payment method picker and whether it is picked.
 */
public final class PaymentMethodComponentData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(21);

    public final boolean selected;

    /** Reads the fields in the order writeToParcel writes them. */
    public PaymentMethodComponentData(Parcel parcel) {
        this.selected = ParcelBooleanHelper.readBoolean(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        ParcelBooleanHelper.writeBoolean(parcel, this.selected);
    }
}
