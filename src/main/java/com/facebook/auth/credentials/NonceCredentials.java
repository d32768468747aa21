/*
 * Has no state, so it crosses a parcel empty: the Parcel constructor reads no values and
 * writeToParcel writes none; describeContents returns 0, declaring no file descriptors.
 */
package com.facebook.auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * Credentials made of a one-time nonce.
 */
public final class NonceCredentials implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(10);

    public NonceCredentials(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
