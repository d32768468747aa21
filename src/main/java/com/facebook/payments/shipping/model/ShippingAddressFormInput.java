/*
 * Holds the values from the shipping address form as immutable fields. They can be filled from a
 * builder or restored from a Parcel. writeToParcel writes seven strings, then the country as a
 * Parcelable, then the default flag, and the parcel constructor reads them back in that same
 * sequence.
 */
package com.facebook.payments.shipping.model;

import app.feed.ParcelBooleanHelper;
import app.feed.ShippingAddressFormInputBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.locale.Country;
import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/** What the user typed into the shipping address form, to be saved. */
public final class ShippingAddressFormInput implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(48);

    public final String name;
    public final String label;
    public final String addressLine1;
    public final String addressLine2;
    public final String city;
    public final String state;
    public final String zip;
    public final Country country;
    public final boolean makeDefault;

    /**
     * Copies each builder field once. Later changes to the builder do not reach this instance's
     * fields.
     */
    public ShippingAddressFormInput(ShippingAddressFormInputBuilder builder) {
        this.name = builder.name;
        this.label = builder.label;
        this.addressLine1 = builder.addressLine1;
        this.addressLine2 = builder.addressLine2;
        this.city = builder.city;
        this.state = builder.state;
        this.zip = builder.zip;
        this.country = builder.country;
        this.makeDefault = builder.makeDefault;
    }

    /**
     * Each read must line up one-for-one with a write below. Inserting or reordering a field on
     * only one side shifts every later value into the wrong field.
     */
    public ShippingAddressFormInput(Parcel parcel) {
        this.name = parcel.readString();
        this.label = parcel.readString();
        this.addressLine1 = parcel.readString();
        this.addressLine2 = parcel.readString();
        this.city = parcel.readString();
        this.state = parcel.readString();
        this.zip = parcel.readString();
        // readParcelable needs a class loader that can load Country, because writeParcelable
        // records the concrete class name before the object's data.
        this.country = parcel.readParcelable(Country.class.getClassLoader());
        // Pairs with ParcelBooleanHelper.writeBoolean in writeToParcel. Both sides must use the
        // same helper so the boolean's encoding matches.
        this.makeDefault = ParcelBooleanHelper.readBoolean(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(label);
        parcel.writeString(addressLine1);
        parcel.writeString(addressLine2);
        parcel.writeString(city);
        parcel.writeString(state);
        parcel.writeString(zip);
        parcel.writeParcelable(country, flags);
        ParcelBooleanHelper.writeBoolean(parcel, makeDefault);
    }
}
