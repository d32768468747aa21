/*
 * Stores nothing, so an instance crosses a parcel as an empty record: writeToParcel writes no
 * values, the Parcel constructor reads none, and describeContents returns 0 for no file
 * descriptors.
 */
package com.facebook.auth.component;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * The result of signing in while switching accounts.
 */
public final class AccountSwitchingAuthenticationResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(3);

    public AccountSwitchingAuthenticationResult(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
