/*
 * Parcelable with no fields: nothing is written to or read from the parcel, and describeContents
 * reports no file descriptors; CREATOR uses the shared creator's index 7.
 */
package com.facebook.secure.secrettypes;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * A string value kept out of logs and dumps.
 */
public final class SecretString implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(7);

    public SecretString(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
