/*
 * Turns a saved billing agreement into a PaymentMethod whose type is always
 * PAYPAL_BILLING_AGREEMENT, carrying only an id and a label. It is built from those two values or
 * from a Parcel. The Parcel constructor reads the id and then the label, mirroring writeToParcel,
 * and a change on one side needs the same change on the other.
 */
package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.PaymentMethodType;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * A saved PayPal billing agreement.
 */
public final class PayPalBillingAgreement implements PaymentMethod {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(16);

    public final String id;
    public final String label;

    public PayPalBillingAgreement(String id, String label) {
        this.id = id;
        this.label = label;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public PayPalBillingAgreement(Parcel parcel) {
        this.id = parcel.readString();
        this.label = parcel.readString();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public PaymentMethodType getPaymentType() {
        // This is fixed for every instance, unlike the id and label, which come from the caller or
        // the Parcel.
        return PaymentMethodType.PAYPAL_BILLING_AGREEMENT;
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
