/*
 * Launch data for the PayPal consent screen, as a Parcelable. Its parcel constructor and
 * writeToParcel both handle no data, so they stay in step.
 */
package com.facebook.payments.simplescreen.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * What the PayPal consent screen is opened with.
 */
public final class PayPalConsentScreenExtraData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(55);

    public PayPalConsentScreenExtraData(Parcel parcel) {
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
