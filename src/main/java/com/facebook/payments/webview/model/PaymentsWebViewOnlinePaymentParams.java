/*
 * Holds no state: the Parcel constructor reads nothing and writeToParcel writes nothing, so an
 * instance rebuilt through CREATOR is as empty as the one written.
 */
package com.facebook.payments.webview.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * An online payment made in a web view.
 */
public final class PaymentsWebViewOnlinePaymentParams implements Parcelable {
    /**
     * Android finds a Parcelable's creator by this exact static field name.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(65);

    public PaymentsWebViewOnlinePaymentParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
