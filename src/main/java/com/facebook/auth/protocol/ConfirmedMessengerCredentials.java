/*
 * A Parcelable with no state: its parcel form is empty.
 */
package com.facebook.auth.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * Credentials of a confirmed messenger account.
 */
public final class ConfirmedMessengerCredentials implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(20);

    public ConfirmedMessengerCredentials(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, in step with the Parcel constructor that reads nothing; any field added must
     * be written and read in the same order.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
