/*
 * Parameter object with no fields that parcels to nothing: writeToParcel writes no data and the
 * Parcel constructor reads none back, so the pair matches; CREATOR is the shared creator at index
 * 9.
 */
package com.facebook.securedaction.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * The parameters of the secured-action playground call.
 */
public final class SecuredActionPlaygroundMethod$Params implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(9);

    public SecuredActionPlaygroundMethod$Params(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
