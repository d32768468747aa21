package com.facebook.fblibraries.fblogin;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * An account signed in to Instagram on this device, as Instagram shares it for single sign-on:
 * the account's identifier (user name) and its token.
 */
public final class InstagramSSOSessionInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(36);

    public final String identifier;
    public final String token;

    public InstagramSSOSessionInfo(String identifier, String token) {
        this.identifier = identifier;
        this.token = token;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public InstagramSSOSessionInfo(Parcel parcel) {
        this.identifier = parcel.readString();
        this.token = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.identifier);
        parcel.writeString(this.token);
    }
}
