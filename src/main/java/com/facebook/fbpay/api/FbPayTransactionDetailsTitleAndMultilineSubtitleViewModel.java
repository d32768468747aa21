/*
 * Carries no values across a Parcel. writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so data that follows it in the parcel is unaffected.
 */
package com.facebook.fbpay.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * A title row with subtitle lines on the transaction details screen.
 */
public final class FbPayTransactionDetailsTitleAndMultilineSubtitleViewModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(48);

    public FbPayTransactionDetailsTitleAndMultilineSubtitleViewModel(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // No file descriptors or other special objects are written, so no flags are set.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
