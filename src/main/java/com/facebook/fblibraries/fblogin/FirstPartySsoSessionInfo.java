package com.facebook.fblibraries.fblogin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An account signed in to another of the maker's apps on this device, as that app shares it for
 * single sign-on: its name and access token.
 */
public final class FirstPartySsoSessionInfo implements Parcelable {
    public final String name;
    public final String accessToken;

    public static final Parcelable.Creator<FirstPartySsoSessionInfo> CREATOR =
            new Parcelable.Creator<FirstPartySsoSessionInfo>() {
                @Override
                public FirstPartySsoSessionInfo createFromParcel(Parcel source) {
                    return new FirstPartySsoSessionInfo(source);
                }

                @Override
                public FirstPartySsoSessionInfo[] newArray(int size) {
                    return new FirstPartySsoSessionInfo[size];
                }
            };

    public FirstPartySsoSessionInfo(String name, String accessToken) {
        this.name = name;
        this.accessToken = accessToken;
    }

    public FirstPartySsoSessionInfo(Parcel parcel) {
        this(parcel.readString(), parcel.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(accessToken);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
