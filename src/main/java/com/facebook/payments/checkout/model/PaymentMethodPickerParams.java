/*
 * Carries the payment method picker's opening params through a Parcel. The builder constructor
 * copies a PaymentMethodPickerParamsBuilder. CREATOR uses the Parcel constructor, which reads the
 * flow type, item type, logging session, checkout information and store key in exactly the order
 * writeToParcel writes them. Unparceling the checkout information also unparcels its credentials
 * component and billing address.
 */
package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.PaymentMethodPickerParamsBuilder;

import com.facebook.payments.checkout.configuration.model.CheckoutInformation;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/**
 * What the payment method picker is opened with: the flow ("standalone", "inline" or
 * "inline_tetra"), the item bought, the logging session, the checkout's information and the key of
 * the checkout store it listens to.
 */
public final class PaymentMethodPickerParams implements Parcelable {
    public static final Parcelable.Creator<PaymentMethodPickerParams> CREATOR = new Parcelable.Creator<PaymentMethodPickerParams>() {
        @Override
        public PaymentMethodPickerParams createFromParcel(Parcel parcel) {
            return new PaymentMethodPickerParams(parcel);
        }

        @Override
        public PaymentMethodPickerParams[] newArray(int size) {
            return new PaymentMethodPickerParams[size];
        }
    };

    public final String flowType;
    public final PaymentItemType paymentItemType;
    public final PaymentsLoggingSessionData loggingSessionData;
    public final CheckoutInformation checkoutInformation;
    public final String storeKey;

    public PaymentMethodPickerParams(PaymentMethodPickerParamsBuilder builder) {
        this.flowType = builder.flowType;
        this.paymentItemType = builder.paymentItemType;
        this.loggingSessionData = builder.loggingSessionData;
        this.checkoutInformation = builder.checkoutInformation;
        this.storeKey = builder.storeKey;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public PaymentMethodPickerParams(Parcel parcel) {
        this.flowType = parcel.readString();
        // Unlike the PIN params, which write the item type by name, this class writes the enum as
        // a Serializable, so both sides must use the Serializable calls; the result is cast back
        // to PaymentItemType.
        this.paymentItemType = (PaymentItemType) parcel.readSerializable();
        // Nested Parcelables are read with their own class's loader so their CREATORs resolve.
        this.loggingSessionData = (PaymentsLoggingSessionData) parcel.readParcelable(PaymentsLoggingSessionData.class.getClassLoader());
        this.checkoutInformation = (CheckoutInformation) parcel.readParcelable(CheckoutInformation.class.getClassLoader());
        this.storeKey = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // Changing the order or a type here needs the same change in the Parcel constructor, or
        // later fields read the wrong bytes.
        parcel.writeString(this.flowType);
        parcel.writeSerializable(this.paymentItemType);
        parcel.writeParcelable(this.loggingSessionData, flag);
        parcel.writeParcelable(this.checkoutInformation, flag);
        parcel.writeString(this.storeKey);
    }
}
