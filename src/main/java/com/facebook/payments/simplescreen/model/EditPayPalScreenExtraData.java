/*
 * Launch data for the PayPal account edit screen, as a Parcelable. No fields are written to or
 * read from the parcel.
 */
package com.facebook.payments.simplescreen.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * What the screen that edits a PayPal account is opened with.
 */
public final class EditPayPalScreenExtraData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(54);

    public EditPayPalScreenExtraData(Parcel parcel) {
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
