/*
 * Makes the selector row for adding an option of the user's own a Parcelable with no fields. The
 * Parcel constructor and writeToParcel both leave the Parcel as it is.
 */
package com.facebook.payments.selector.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * The selector row that adds an option of the user's own.
 */
public final class AddCustomOptionSelectorRow implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(36);

    public AddCustomOptionSelectorRow(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // Zero: no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
