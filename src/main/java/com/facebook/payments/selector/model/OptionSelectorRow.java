/*
 * Makes one option row of the selector a Parcelable with no state. writeToParcel writes nothing
 * and the Parcel constructor reads nothing back.
 */
package com.facebook.payments.selector.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * One option row of the selector.
 */
public final class OptionSelectorRow implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(38);

    public OptionSelectorRow(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // Zero means no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
