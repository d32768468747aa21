/*
 * Carries no data across a parcel: the Parcel constructor reads nothing and writeToParcel writes
 * nothing, so any field added here must be written and read in one order.
 */
package com.facebook.payments.ui.countdowntimer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * A payments countdown timer.
 */
public final class PaymentsCountdownTimerParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(64);

    public PaymentsCountdownTimerParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
