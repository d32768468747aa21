/*
 * Holds a signed-in user's id, name and access token, hands out the token through getToken, and is
 * written to and read from a Parcel.
 */
package com.facebook.auth.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.auth.component.listener.interfaces.AuthenticationResult;

/**
 * A successful sign-in: the signed-in user's id and name and the session's access token.
 */
public final class AuthenticationResultImpl implements AuthenticationResult, Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor; newArray gives the platform typed arrays.
     */
    public static final Creator<AuthenticationResultImpl> CREATOR = new Creator<AuthenticationResultImpl>() {
        @Override
        public AuthenticationResultImpl createFromParcel(Parcel parcel) {
            return new AuthenticationResultImpl(parcel);
        }

        @Override
        public AuthenticationResultImpl[] newArray(int size) {
            return new AuthenticationResultImpl[size];
        }
    };

    public final String userId;
    public final String accessToken;
    public final String name;

    public AuthenticationResultImpl(String userId, String accessToken, String name) {
        this.userId = userId;
        this.accessToken = accessToken;
        this.name = name;
    }

    public AuthenticationResultImpl(Parcel parcel) {
        // Java evaluates the arguments left to right, so the three reads come back in
        // writeToParcel's order: id, token, name.
        this(parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public String getToken() {
        return accessToken;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor; reordering or adding a
        // field on one side only shifts every later value.
        dest.writeString(userId);
        dest.writeString(accessToken);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
