/*
 * Turns a saved card into a PaymentMethod whose type is fixed to CREDIT_CARD. Its id and label
 * answer the PaymentOption getters, and its billing country is kept alongside for callers that
 * need it. An instance is built from values or rebuilt from a Parcel, where the constructor reads
 * the id, the label and then the country, the exact order writeToParcel writes them.
 */
package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.PaymentMethodType;

import com.facebook.common.locale.Country;
import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * A saved credit or debit card.
 */
public final class CreditCard implements PaymentMethod {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(10);

    public final String id;
    /** The card as its row names it, such as "Visa ending in 4242". */
    public final String label;
    public final Country billingCountry;

    public CreditCard(String id, String label, Country billingCountry) {
        this.id = id;
        this.label = label;
        this.billingCountry = billingCountry;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public CreditCard(Parcel parcel) {
        this.id = parcel.readString();
        this.label = parcel.readString();
        // Country's class loader lets readParcelable find the country's class; a null country that
        // was written comes back null.
        this.billingCountry = (Country) parcel.readParcelable(Country.class.getClassLoader());
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public PaymentMethodType getPaymentType() {
        // Every instance reports CREDIT_CARD, whatever its fields hold.
        return PaymentMethodType.CREDIT_CARD;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public Country getBillingCountry() {
        return billingCountry;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.id);
        parcel.writeString(this.label);
        parcel.writeParcelable(this.billingCountry, flag);
    }
}
