/*
 * Makes a saved bank account a Parcelable with no state of its own: the Parcel constructor reads
 * nothing and writeToParcel writes nothing, so both sides agree trivially.
 */
package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * A saved bank account.
 */
public final class BankAccount implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(7);

    public BankAccount(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
