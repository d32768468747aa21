/*
 * Makes the sign-in token a Parcelable with no fields. The Parcel constructor reads nothing and
 * writeToParcel writes nothing, so an instance carries no token data across a Parcel.
 */
package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * A PayPal token handed back after sign-in.
 */
public final class PayPalJwtToken implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(17);

    public PayPalJwtToken(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
