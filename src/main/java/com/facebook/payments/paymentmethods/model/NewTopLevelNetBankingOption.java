/*
 * Makes the top-level option for adding net banking a Parcelable with no state. Nothing is written
 * to the Parcel and nothing is read back, so any rebuilt instance matches the one that was sent.
 */
package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * The top-level option to add a net banking method.
 */
public final class NewTopLevelNetBankingOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(15);

    public NewTopLevelNetBankingOption(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
