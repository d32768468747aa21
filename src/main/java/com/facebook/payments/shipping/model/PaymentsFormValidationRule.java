/*
 * A validation rule for a payments form field, as a Parcelable. The constructor reads nothing from
 * the parcel and writeToParcel writes nothing back.
 */
package com.facebook.payments.shipping.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * A rule that a payments form field is checked against.
 */
public final class PaymentsFormValidationRule implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(47);

    public PaymentsFormValidationRule(Parcel parcel) {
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
