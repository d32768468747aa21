/*
 * Parcels a single free-trial string value with writeString and readString, and defines no equals
 * or hashCode, so instances compare by identity.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape9S0000000_9;

public final class FreeTrialCheckoutPurchaseInfoExtension implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape9S0000000_9(95);
    public final String value;

    public FreeTrialCheckoutPurchaseInfoExtension(Parcel parcel) {
        // readString gives back null when null was written, so value may be null.
        this.value = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.value);
    }
}
