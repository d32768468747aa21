/*
 * Pairs one PaymentOption with a selected flag for a single picker row. A row is built from a
 * PaymentMethodComponentDataBuilder or rebuilt from a Parcel. The option is written with
 * writeParcelable, which records its concrete class, so whichever PaymentOption was stored is
 * recreated as that same class.
 */
package com.facebook.payments.paymentmethods.paymentmethodcomponents.model;

import app.feed.ParcelBooleanHelper;
import app.feed.PaymentMethodComponentDataBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.paymentmethods.model.PaymentOption;
import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * One row of the payment method picker: its payment option and whether it is picked.
 */
public final class PaymentMethodComponentData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(21);

    public final PaymentOption paymentOption;
    public final boolean selected;

    public PaymentMethodComponentData(PaymentMethodComponentDataBuilder builder) {
        this.paymentOption = builder.paymentOption;
        this.selected = builder.selected;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public PaymentMethodComponentData(Parcel parcel) {
        this.paymentOption = (PaymentOption) parcel.readParcelable(PaymentOption.class.getClassLoader());
        // The flag is read after the option, the order writeToParcel uses. It goes through
        // ParcelBooleanHelper on both sides, so reading and writing must keep using the same
        // helper.
        this.selected = ParcelBooleanHelper.readBoolean(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeParcelable(this.paymentOption, flag);
        ParcelBooleanHelper.writeBoolean(parcel, this.selected);
    }
}
