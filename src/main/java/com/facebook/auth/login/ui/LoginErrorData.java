package com.facebook.auth.login.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * What the sign-in server said when it asked for a login approval: the user it concerns and the
 * server's message.
 */
public final class LoginErrorData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(18);

    public final String uid;
    public final String message;

    public LoginErrorData(String uid, String message) {
        this.uid = uid;
        this.message = message;
    }

    public LoginErrorData(Parcel parcel) {
        this(parcel.readString(), parcel.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(message);
    }
}
