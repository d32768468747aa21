/*
 * Crosses a Parcel as an empty record: the constructor reads nothing and writeToParcel writes
 * nothing.
 */
package com.facebook.fbpay.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * The details of a games balance.
 */
public final class GamesBalanceDetailsData implements Parcelable {
    /**
     * Android rebuilds this type from a parcel through this static CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(49);

    public GamesBalanceDetailsData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
