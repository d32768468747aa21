/*
 * Parcelable with no fields: sending one through a Parcel or Bundle transfers only its type, no
 * values.
 */
package com.facebook.browserextensions.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * User credentials offered to a page.
 */
public final class UserCredentialInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(41);

    public UserCredentialInfo(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // Zero flags: the object holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
