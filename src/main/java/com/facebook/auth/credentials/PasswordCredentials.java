/*
 * Holds sign-in credentials and moves them across a parcel as two strings followed by a serialized
 * source, which the Parcel constructor reads back in that same order.
 */
package com.facebook.auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import app.TokenSource;

/**
 * An account identifier (email, phone or user name) with its password, or with a token another
 * app gave for it (the source then says which).
 */
public final class PasswordCredentials implements Parcelable {
    public final String identifier;
    public final String password;
    public final TokenSource source;

    /**
     * For a plain identifier and password the source stays null; writeToParcel writes that null
     * and readSerializable gives it back as null.
     */
    public PasswordCredentials(String identifier, String password) {
        this(identifier, password, null);
    }

    public PasswordCredentials(String identifier, String password, TokenSource source) {
        this.identifier = identifier;
        this.password = password;
        this.source = source;
    }

    /**
     * Reads in the order writeToParcel writes: identifier, password, then source; the cast throws
     * ClassCastException if the serialized object is not a TokenSource.
     */
    public PasswordCredentials(Parcel parcel) {
        this(parcel.readString(), parcel.readString(), (TokenSource) parcel.readSerializable());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(password);
        dest.writeSerializable(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PasswordCredentials> CREATOR =
            new Parcelable.Creator<PasswordCredentials>() {
                @Override
                public PasswordCredentials createFromParcel(Parcel source) {
                    return new PasswordCredentials(source);
                }

                @Override
                public PasswordCredentials[] newArray(int size) {
                    return new PasswordCredentials[size];
                }
            };
}
