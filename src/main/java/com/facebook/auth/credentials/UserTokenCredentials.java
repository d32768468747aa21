package com.facebook.auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * A user id and its access token.
 */
public final class UserTokenCredentials implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(15);

    public final String userId;
    public final String token;

    /** Takes the values in the order writeToParcel writes them, as the creator reads them. */
    public UserTokenCredentials(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.userId);
        parcel.writeString(this.token);
    }
}
