/*
 * Makes the config that opens the option picker a Parcelable with no state. Neither the Parcel
 * constructor nor writeToParcel reads or writes anything, so the two cannot fall out of step.
 */
package com.facebook.payments.picker.option;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * What the option picker is opened with.
 */
public final class PaymentsPickerOptionPickerScreenConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(33);

    public PaymentsPickerOptionPickerScreenConfig(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
