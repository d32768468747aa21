/*
 * One option of a payments form select field, as a Parcelable. Its parcel form is empty: no fields
 * are read or written.
 */
package com.facebook.payments.shipping.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * One choice of a select field in a payments form.
 */
public final class PaymentsFormSelectFieldItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(46);

    public PaymentsFormSelectFieldItem(Parcel parcel) {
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
