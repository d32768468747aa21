package com.facebook.growth.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A phone number or email address of the account, with the ISO region a phone number was entered
 * in.
 */
public class Contactpoint implements Parcelable {
    public final String normalized;
    public final ContactpointType type;
    public final String isoCountryCode;

    public Contactpoint(String normalized, ContactpointType type, String isoCountryCode) {
        this.normalized = normalized;
        this.type = type;
        this.isoCountryCode = isoCountryCode;
    }

    /** A phone contact point: the number as entered, in the given region. */
    public static Contactpoint create(String phoneNumber, String isoCountryCode) {
        return new Contactpoint(phoneNumber, ContactpointType.PHONE, isoCountryCode);
    }

    public static Contactpoint forEmail(String email) {
        return new Contactpoint(email, ContactpointType.EMAIL, null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Contactpoint && java.util.Objects.equals(normalized, ((Contactpoint) other).normalized)
                && type == ((Contactpoint) other).type && java.util.Objects.equals(isoCountryCode, ((Contactpoint) other).isoCountryCode);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(normalized, type, isoCountryCode);
    }

    /** A contact point of a known kind that holds a value. */
    public boolean isValid() {
        return type != null && normalized != null && !normalized.isEmpty();
    }

    /** True for a phone contact point that holds a number. */
    public boolean isPhoneNumber() {
        return type == ContactpointType.PHONE && normalized != null && !normalized.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(normalized);
        parcel.writeString(type.name());
        parcel.writeString(isoCountryCode);
    }

    public static final Creator<Contactpoint> CREATOR = new Creator<Contactpoint>() {
        @Override
        public Contactpoint createFromParcel(Parcel parcel) {
            return new Contactpoint(parcel.readString(), ContactpointType.valueOf(parcel.readString()), parcel.readString());
        }

        @Override
        public Contactpoint[] newArray(int size) {
            return new Contactpoint[size];
        }
    };
}
