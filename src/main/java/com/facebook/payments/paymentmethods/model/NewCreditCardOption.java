/*
 * Turns the row for adding a new card into a NewPaymentOption whose type is always
 * NEW_CREDIT_CARD. It has an id and a label, passed in or read back from a Parcel. The Parcel
 * constructor reads the id and then the label, the order writeToParcel writes them. Both are
 * strings, so swapping the order on one side would swap the values with no error.
 */
package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.NewPaymentOptionType;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * The option to add a new card.
 */
public final class NewCreditCardOption implements NewPaymentOption {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(12);

    public final String id;
    public final String label;

    public NewCreditCardOption(String id, String label) {
        this.id = id;
        this.label = label;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public NewCreditCardOption(Parcel parcel) {
        this.id = parcel.readString();
        this.label = parcel.readString();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public NewPaymentOptionType getPaymentType() {
        // This is a constant, so two instances differ only in id and label.
        return NewPaymentOptionType.NEW_CREDIT_CARD;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.id);
        parcel.writeString(this.label);
    }
}
