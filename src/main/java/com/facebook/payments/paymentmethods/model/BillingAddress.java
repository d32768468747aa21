/*
 * Moves a postal code and a Country across a Parcel. The Parcel constructor must read the string
 * first and the country second, the order writeToParcel writes them, or each field gets the
 * other's bytes.
 */
package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.locale.Country;
import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * A card's billing address: its postal code and country.
 */
public final class BillingAddress implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(8);

    public final String postalCode;
    public final Country country;

    /** Reads the fields in the order writeToParcel writes them. */
    public BillingAddress(Parcel parcel) {
        this.postalCode = parcel.readString();
        // Country's own class loader lets readParcelable find the Country class, and a null
        // country written by writeParcelable comes back as null.
        this.country = (Country) parcel.readParcelable(Country.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.postalCode);
        parcel.writeParcelable(this.country, flag);
    }
}
