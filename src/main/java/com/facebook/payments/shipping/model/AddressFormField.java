/*
 * Holds one address form field's name and hint, and parcels them as two strings, name first.
 */
package com.facebook.payments.shipping.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/** One field of a country's address form: its name (street1, city, zip...) and hint. */
public final class AddressFormField implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(44);

    public final String name;
    public final String hint;

    public AddressFormField(String name, String hint) {
        this.name = name;
        this.hint = hint;
    }

    public AddressFormField(Parcel parcel) {
        // Java evaluates arguments left to right, so the first string read becomes name and the
        // second becomes hint, matching the write order below.
        this(parcel.readString(), parcel.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(hint);
    }
}
