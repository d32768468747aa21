/*
 * Moves through a Parcel without data. The Parcel constructor reads nothing, matching an empty
 * writeToParcel.
 */
package com.facebook.fbpay.hub.p2pwidget.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * A send-money request of the payment widget.
 */
public final class FbPayP2pWidgetSendRequest implements Parcelable {
    /**
     * The static CREATOR field is how Android turns a parcel back into this type.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(51);

    public FbPayP2pWidgetSendRequest(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
