/*
 * Makes the selector's footer row a Parcelable that carries no fields, so writing it adds nothing
 * to the Parcel and reading it consumes nothing.
 */
package com.facebook.payments.selector.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * The selector's footer row.
 */
public final class FooterSelectorRow implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(37);

    public FooterSelectorRow(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
