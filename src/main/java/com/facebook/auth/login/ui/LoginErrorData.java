package com.facebook.auth.login.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the sign-in server said when it asked for a login approval: the user it concerns and the
 * server's message.
 */
public final class LoginErrorData implements Parcelable {
    public final String uid;
    public final String message;

    public LoginErrorData(String uid, String message) {
        this.uid = uid;
        this.message = message;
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

    public static final Creator<LoginErrorData> CREATOR = new Creator<LoginErrorData>() {
        @Override
        public LoginErrorData createFromParcel(Parcel in) {
            return new LoginErrorData(in.readString(), in.readString());
        }

        @Override
        public LoginErrorData[] newArray(int size) {
            return new LoginErrorData[size];
        }
    };
}
