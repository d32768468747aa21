/*
 * Holds a checkout's payment credentials component and billing address and moves them through a
 * Parcel. CREATOR calls the Parcel constructor, which unparcels each nested Parcelable in turn.
 * Reading this object therefore also reads the whole list of payment options inside the
 * credentials component.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.CheckoutInformationBuilder;

import com.facebook.payments.paymentmethods.model.BillingAddress;

/**
 * What the back end tells a checkout: the payment credentials screen component (the payment
 * options to pick from) and the buyer's billing address.
 */
public final class CheckoutInformation implements Parcelable {
    public static final Parcelable.Creator<CheckoutInformation> CREATOR = new Parcelable.Creator<CheckoutInformation>() {
        @Override
        public CheckoutInformation createFromParcel(Parcel parcel) {
            return new CheckoutInformation(parcel);
        }

        @Override
        public CheckoutInformation[] newArray(int size) {
            return new CheckoutInformation[size];
        }
    };

    public final PaymentCredentialsScreenComponent paymentCredentials;
    public final BillingAddress billingAddress;

    public CheckoutInformation(CheckoutInformationBuilder builder) {
        this.paymentCredentials = builder.paymentCredentials;
        this.billingAddress = builder.billingAddress;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public CheckoutInformation(Parcel parcel) {
        // Each nested object is read with its own class's loader; writeParcelable also records the
        // class name, which readParcelable uses to find that class's CREATOR.
        this.paymentCredentials = (PaymentCredentialsScreenComponent) parcel.readParcelable(PaymentCredentialsScreenComponent.class.getClassLoader());
        this.billingAddress = (BillingAddress) parcel.readParcelable(BillingAddress.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // A null field is written as a null marker by writeParcelable and read back as null.
        parcel.writeParcelable(this.paymentCredentials, flag);
        parcel.writeParcelable(this.billingAddress, flag);
    }
}
