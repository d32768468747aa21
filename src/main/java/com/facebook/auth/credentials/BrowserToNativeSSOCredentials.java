/*
 * Contains no fields, so its parcel form is empty: writeToParcel writes nothing, the Parcel
 * constructor reads nothing, and describeContents returns 0 to report no file descriptors inside.
 */
package com.facebook.auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * Credentials a browser session hands to the app for single sign-on.
 */
public final class BrowserToNativeSSOCredentials implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(5);

    public BrowserToNativeSSOCredentials(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
