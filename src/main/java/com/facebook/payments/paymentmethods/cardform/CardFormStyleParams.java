/*
 * Has no fields: writeToParcel writes nothing and the Parcel constructor reads nothing, so a
 * parceled instance carries no data; its CREATOR is a PCreatorEBaseShape11S0000000_11 built with
 * 0.
 */
package com.facebook.payments.paymentmethods.cardform;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * How the card form screen looks.
 */
public final class CardFormStyleParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(0);

    public CardFormStyleParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
