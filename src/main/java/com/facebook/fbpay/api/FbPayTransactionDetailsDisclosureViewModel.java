/*
 * Holds no parcelled fields. The Parcel constructor leaves the parcel position unchanged,
 * mirroring a writeToParcel that writes nothing.
 */
package com.facebook.fbpay.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * The disclosure text of the transaction details screen.
 */
public final class FbPayTransactionDetailsDisclosureViewModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(46);

    public FbPayTransactionDetailsDisclosureViewModel(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // 0 states that nothing written needs special marshalling, such as a file descriptor.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
