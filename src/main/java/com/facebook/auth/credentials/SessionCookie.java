/*
 * Holds one session cookie, moves it across a parcel as four strings and a boolean, and renders it
 * as the text of a Set-Cookie header value.
 */
package com.facebook.auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.ParcelBooleanHelper;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/** A cookie of the signed-in session, written as a Set-Cookie value. */
public final class SessionCookie implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(13);

    public final String name;
    public final String value;
    public final String domain;
    public final String path;
    public final boolean secure;

    public SessionCookie(String name, String value, String domain, String path, boolean secure) {
        this.name = name;
        this.value = value;
        this.domain = domain;
        this.path = path;
        this.secure = secure;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public SessionCookie(Parcel parcel) {
        this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), ParcelBooleanHelper.readBoolean(parcel));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(name);
        parcel.writeString(value);
        parcel.writeString(domain);
        parcel.writeString(path);
        // The boolean goes last through ParcelBooleanHelper, matching the readBoolean call that is
        // the last value the Parcel constructor reads.
        ParcelBooleanHelper.writeBoolean(parcel, secure);
    }

    @Override
    public String toString() {
        // Builds name=value, then attributes: for name "a", value "1", no domain, path "/" and
        // secure true the result is "a=1; Path=/; Secure"; Domain appears only when non-null,
        // while Path is always written.
        StringBuilder cookie = new StringBuilder(name).append('=').append(value);
        if (domain != null) {
            cookie.append("; Domain=").append(domain);
        }
        cookie.append("; Path=").append(path);
        if (secure) {
            cookie.append("; Secure");
        }
        return cookie.toString();
    }
}
