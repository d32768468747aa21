/*
 * A concrete MailingAddress with nine immutable fields: eight strings followed by a Country.
 * Getters return the fields unchanged. The object parcels the strings in declaration order and
 * then the country. ShippingCommonParams rebuilds lists of these addresses through this class's
 * CREATOR.
 */
package com.facebook.payments.shipping.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.locale.Country;
import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/** A mailing address as the back end keeps it. */
public final class SimpleMailingAddress implements MailingAddress {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(50);

    public final String id;
    public final String label;
    public final String name;
    public final String addressLine1;
    public final String addressLine2;
    public final String city;
    public final String state;
    public final String postalCode;
    public final Country country;

    /**
     * Stores each argument as given; any of them may be null, and the getters return that null.
     */
    public SimpleMailingAddress(String id, String label, String name, String addressLine1, String addressLine2, String city,
            String state, String postalCode, Country country) {
        this.id = id;
        this.label = label;
        this.name = name;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.country = country;
    }

    /**
     * Arguments are evaluated left to right. The first string becomes id and the next ones become
     * label, name, addressLine1, addressLine2, city and state. The eighth string becomes
     * postalCode, and the country is read last, all matching writeToParcel.
     */
    public SimpleMailingAddress(Parcel parcel) {
        this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readParcelable(Country.class.getClassLoader()));
    }

    /**
     * Each MailingAddress getter returns its field directly, with no formatting or defaults.
     */
    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAddressLine1() {
        return addressLine1;
    }

    @Override
    public String getAddressLine2() {
        return addressLine2;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public String getPostalCode() {
        return postalCode;
    }

    @Override
    public Country getCountry() {
        return country;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the parcel format; the constructor above must read in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(label);
        parcel.writeString(name);
        parcel.writeString(addressLine1);
        parcel.writeString(addressLine2);
        parcel.writeString(city);
        parcel.writeString(state);
        parcel.writeString(postalCode);
        parcel.writeParcelable(country, flags);
    }
}
