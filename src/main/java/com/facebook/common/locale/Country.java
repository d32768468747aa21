package com.facebook.common.locale;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/**
 * A country by its ISO 3166 two-letter code (upper case), as forms and payment methods hold it;
 * two countries are equal when their codes are.
 */
public final class Country implements Parcelable {
    public static final Country US = new Country("US");
    /** The country whose first street line is entered through the address typeahead. */
    public static final Country TYPEAHEAD_COUNTRY = US;

    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel parcel) {
            return fromCode(parcel.readString());
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

    private final String code;

    private Country(String code) {
        this.code = code;
    }

    /** The country of the code, in any case; a code that is not two letters is refused. */
    public static Country fromCode(String code) {
        if (code == null || code.length() != 2 || !Character.isLetter(code.charAt(0)) || !Character.isLetter(code.charAt(1))) {
            throw new IllegalArgumentException("Not a country code: " + code);
        }
        String upper = code.toUpperCase(Locale.US);
        return US.code.equals(upper) ? US : new Country(upper);
    }

    public static Country forCode(String code) {
        return fromCode(code);
    }

    public static Country fromCountryCode(String code) {
        return fromCode(code);
    }

    public String getCountryCode() {
        return code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Country && ((Country) other).code.equals(code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }

    @Override
    public String toString() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(code);
    }
}
