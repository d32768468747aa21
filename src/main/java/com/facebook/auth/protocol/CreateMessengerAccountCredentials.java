/*
 * Parcelable with no fields, so both writing and reading a parcel touch no data.
 */
package com.facebook.auth.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * Credentials for creating a messenger account.
 */
public final class CreateMessengerAccountCredentials implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(22);

    public CreateMessengerAccountCredentials(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Leaves the parcel unchanged; the Parcel constructor consumes nothing, and the two must stay
     * in step.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
