/*
 * Launch parameters for a simple payments screen, as a Parcelable. The parcel form is empty:
 * nothing is read in the constructor or written in writeToParcel.
 */
package com.facebook.payments.simplescreen.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * What a simple payments screen is opened with.
 */
public final class PaymentsSimpleScreenParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(56);

    public PaymentsSimpleScreenParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
