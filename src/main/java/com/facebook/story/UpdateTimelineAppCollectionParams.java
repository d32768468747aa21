/*
 * Parcelable type holding no state: the Parcel constructor reads nothing and writeToParcel writes
 * nothing.
 */
package com.facebook.story;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * The parameters of a timeline app collection update.
 */
public final class UpdateTimelineAppCollectionParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(67);

    public UpdateTimelineAppCollectionParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Any field written here must be read back by the Parcel constructor in the same order.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
