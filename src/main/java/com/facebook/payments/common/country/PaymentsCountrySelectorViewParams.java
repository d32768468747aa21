/*
 * Holds the payment item type and selected country a country selector starts with, and carries
 * them across a Parcel so they can travel in a Bundle or Intent. Both ways of building it go
 * through CountrySelectorParamsBuilder: callers fill the builder directly, and CREATOR fills one
 * from the parcel.
 */
package com.facebook.payments.common.country;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.CountrySelectorParamsBuilder;

import com.facebook.common.locale.Country;
import com.facebook.payments.model.PaymentItemType;

/** What a payments country selector starts with: the flow's item type and the selected country. */
public final class PaymentsCountrySelectorViewParams implements Parcelable {
    public static final Parcelable.Creator<PaymentsCountrySelectorViewParams> CREATOR =
            new Parcelable.Creator<PaymentsCountrySelectorViewParams>() {
                @Override
                public PaymentsCountrySelectorViewParams createFromParcel(Parcel parcel) {
                    CountrySelectorParamsBuilder builder = new CountrySelectorParamsBuilder();
                    // Reads in the order writeToParcel writes: the item type as a Serializable
                    // enum first, then the country.
                    builder.paymentItemType = (PaymentItemType) parcel.readSerializable();
                    // Country's own class loader is passed so its Parcelable class can be found
                    // when reading.
                    builder.selectedCountry = parcel.readParcelable(Country.class.getClassLoader());
                    return new PaymentsCountrySelectorViewParams(builder);
                }

                @Override
                public PaymentsCountrySelectorViewParams[] newArray(int size) {
                    return new PaymentsCountrySelectorViewParams[size];
                }
            };

    public final PaymentItemType paymentItemType;
    public final Country selectedCountry;

    public PaymentsCountrySelectorViewParams(CountrySelectorParamsBuilder builder) {
        this.paymentItemType = builder.paymentItemType;
        this.selectedCountry = builder.selectedCountry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(paymentItemType);
        parcel.writeParcelable(selectedCountry, flags);
    }
}
