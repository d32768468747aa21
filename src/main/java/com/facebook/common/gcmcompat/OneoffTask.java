/*
 * A one-off task that parcels as empty: the parcel constructor reads nothing and writeToParcel
 * writes nothing, so only its type survives a round trip.
 */
package com.facebook.common.gcmcompat;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * A task that runs once.
 */
public final class OneoffTask implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(62);

    public OneoffTask(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // Zero flags that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
