/*
 * Makes one option of the option picker a Parcelable with no fields. Both the Parcel constructor
 * and writeToParcel leave the Parcel untouched.
 */
package com.facebook.payments.picker.option;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * One option of an option picker.
 */
public final class PaymentsPickerOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(31);

    public PaymentsPickerOption(Parcel parcel) {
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
