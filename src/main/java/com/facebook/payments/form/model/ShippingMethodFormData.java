/*
 * Holds the currency of the shipping method form's price and parcels it as its ISO 4217 code.
 */
package com.facebook.payments.form.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Currency;

/** The shipping method form's data: the currency its price is in (A00). */
public final class ShippingMethodFormData implements PaymentsFormData {
    public static final Parcelable.Creator<ShippingMethodFormData> CREATOR = new Parcelable.Creator<ShippingMethodFormData>() {
        @Override
        public ShippingMethodFormData createFromParcel(Parcel parcel) {
            // The code read back, e.g. "USD", becomes a Currency again through
            // Currency.getInstance, which throws IllegalArgumentException for a code it doesn't
            // know.
            return new ShippingMethodFormData(Currency.getInstance(parcel.readString()));
        }

        @Override
        public ShippingMethodFormData[] newArray(int size) {
            return new ShippingMethodFormData[size];
        }
    };

    public final Currency A00;

    public ShippingMethodFormData(Currency currency) {
        this.A00 = currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A00 must be non-null, since its code is taken here.
        parcel.writeString(A00.getCurrencyCode());
    }
}
