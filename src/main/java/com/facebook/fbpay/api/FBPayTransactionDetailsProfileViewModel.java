/*
 * Crosses a Parcel with no content. Neither the constructor nor writeToParcel reads or writes any
 * value, so both sides match.
 */
package com.facebook.fbpay.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * The profile section of the transaction details screen.
 */
public final class FBPayTransactionDetailsProfileViewModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(42);

    public FBPayTransactionDetailsProfileViewModel(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // 0 because this object writes nothing, file descriptors included.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
