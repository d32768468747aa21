/*
 * Loaded data for the stars history picker, as a Parcelable. It parcels no fields: the constructor
 * reads nothing and writeToParcel writes nothing.
 */
package com.facebook.payments.transactionhub.starshistory.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * The stars history picker's loaded data.
 */
public final class FbPayStarsHistoryCoreClientData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(57);

    public FbPayStarsHistoryCoreClientData(Parcel parcel) {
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
