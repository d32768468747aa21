/*
 * Maps each country code to its ordered list of address form fields and sends that map through a
 * Parcel as a count followed by one key and field list per entry.
 */
package com.facebook.payments.shipping.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

import java.util.LinkedHashMap;
import java.util.Map;

/** The address form fields per country code, as the server configures them. */
public final class AddressFormConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(43);

    public final Map<String, AddressFormFieldList> formFieldsByCountry;

    public AddressFormConfig(Map<String, AddressFormFieldList> formFieldsByCountry) {
        this.formFieldsByCountry = formFieldsByCountry;
    }

    public AddressFormConfig(Parcel parcel) {
        // A LinkedHashMap keeps entries in the order they are read, so a round trip keeps the
        // writer's iteration order.
        this.formFieldsByCountry = new LinkedHashMap<>();
        // A count of zero or less yields an empty map. If a country key repeats, the later list
        // replaces the earlier one.
        for (int countries = parcel.readInt(); countries > 0; countries--) {
            String country = parcel.readString();
            formFieldsByCountry.put(country, new AddressFormFieldList(parcel));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Layout: size, then each key string followed by that list's own encoding. For two
        // countries this is 2, "US", list, "CA", list, and the reader above must consume it in
        // exactly that order.
        parcel.writeInt(formFieldsByCountry.size());
        for (Map.Entry<String, AddressFormFieldList> entry : formFieldsByCountry.entrySet()) {
            parcel.writeString(entry.getKey());
            entry.getValue().writeToParcel(parcel, flags);
        }
    }
}
