/*
 * Parcels with no fields. Writing adds no bytes and reading takes none, so the two sides agree.
 */
package com.facebook.fbpay.hub.p2pwidget.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * A friend that the payment widget can send money to.
 */
public final class FbPayP2pFriend implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(50);

    public FbPayP2pFriend(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // Returning 0 marks that no file descriptors are written by this object.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
