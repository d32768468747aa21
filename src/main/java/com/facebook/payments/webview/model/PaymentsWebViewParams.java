/*
 * Has no fields, so the Parcel constructor consumes no bytes and writeToParcel writes none. The
 * two sides stay balanced only because neither touches the parcel.
 */
package com.facebook.payments.webview.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * What the payments web view is opened with.
 */
public final class PaymentsWebViewParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(66);

    public PaymentsWebViewParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
