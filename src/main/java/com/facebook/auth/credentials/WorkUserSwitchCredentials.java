/*
 * Keeps no state, so its parcel form is empty: writeToParcel writes no values and the Parcel
 * constructor reads none; describeContents returns 0 to declare no file descriptors.
 */
package com.facebook.auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * Credentials for switching to a work account.
 */
public final class WorkUserSwitchCredentials implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(16);

    public WorkUserSwitchCredentials(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
