/*
 * Makes a picker screen's analytics parameters a Parcelable with no fields. Neither writeToParcel
 * nor the Parcel constructor touches the Parcel, so no data crosses it.
 */
package com.facebook.payments.picker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * A picker screen's logging data.
 */
public final class PickerScreenAnalyticsParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(27);

    public PickerScreenAnalyticsParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
