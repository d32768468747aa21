/*
 * Keeps no values, so parceling it moves no bytes: writeToParcel writes nothing and the Parcel
 * constructor reads nothing; describeContents returns 0, so no file descriptors are declared.
 */
package com.facebook.auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * Credentials of a device-based login.
 */
public final class DeviceBasedLoginCredentials implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(8);

    public DeviceBasedLoginCredentials(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
