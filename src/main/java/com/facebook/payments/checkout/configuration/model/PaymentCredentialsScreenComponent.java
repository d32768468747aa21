/*
 * Holds the checkout's payment options as an immutable list and moves it through a Parcel.
 * writeToParcel writes the list through each element's own writeToParcel. The Parcel constructor,
 * used by CREATOR, rebuilds the elements with PaymentMethodComponentData.CREATOR.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.PaymentCredentialsScreenComponentBuilder;

import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/** The checkout's payment part: one entry per payment option, marked when picked. */
public final class PaymentCredentialsScreenComponent implements Parcelable {
    public static final Parcelable.Creator<PaymentCredentialsScreenComponent> CREATOR = new Parcelable.Creator<PaymentCredentialsScreenComponent>() {
        @Override
        public PaymentCredentialsScreenComponent createFromParcel(Parcel parcel) {
            return new PaymentCredentialsScreenComponent(parcel);
        }

        @Override
        public PaymentCredentialsScreenComponent[] newArray(int size) {
            return new PaymentCredentialsScreenComponent[size];
        }
    };

    public final ImmutableList<PaymentMethodComponentData> paymentMethodComponentList;

    public PaymentCredentialsScreenComponent(PaymentCredentialsScreenComponentBuilder builder) {
        this.paymentMethodComponentList = builder.componentList;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public PaymentCredentialsScreenComponent(Parcel parcel) {
        ArrayList<PaymentMethodComponentData> list = new ArrayList<>();
        // writeTypedList writes no class names, so the reader must name the element CREATOR; the
        // elements go into a mutable list first because readTypedList fills a list the caller
        // supplies.
        parcel.readTypedList(list, PaymentMethodComponentData.CREATOR);
        // Copied into an ImmutableList so the field cannot change after unparceling; Guava's
        // copyOf rejects null elements.
        this.paymentMethodComponentList = ImmutableList.copyOf(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeTypedList(this.paymentMethodComponentList);
    }
}
