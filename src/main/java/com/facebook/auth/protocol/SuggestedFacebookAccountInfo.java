/*
 * Parcelable without fields; a parcel of it holds nothing.
 */
package com.facebook.auth.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * An account suggested for sign-in.
 */
public final class SuggestedFacebookAccountInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(28);

    public SuggestedFacebookAccountInfo(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes nothing to keep step with the Parcel constructor; a new field needs a write here and
     * a read there, in the same order.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
