/*
 * Moves through a Parcel empty. No bytes are written, and the Parcel constructor takes none.
 */
package com.facebook.fbpay.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * A Stars purchase in the payment history.
 */
public final class FbPayStarsTransaction implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(44);

    public FbPayStarsTransaction(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // Returning 0 marks that no file descriptors are written.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
