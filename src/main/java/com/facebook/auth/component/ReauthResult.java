/*
 * Has no state to parcel: the Parcel constructor reads nothing and writeToParcel writes nothing,
 * so all instances are alike; describeContents returns 0, declaring no file descriptors.
 */
package com.facebook.auth.component;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * The result of asking the user to sign in again.
 */
public final class ReauthResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(4);

    public ReauthResult(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
