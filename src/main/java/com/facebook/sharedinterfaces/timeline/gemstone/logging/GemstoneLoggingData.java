/*
 * Passes through a parcel with no data: the parcel constructor reads nothing and writeToParcel
 * writes nothing, so reading it back yields an empty instance, and describeContents returns 0,
 * meaning no file descriptors.
 */
package com.facebook.sharedinterfaces.timeline.gemstone.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * Logging data of a dating profile screen.
 */
public final class GemstoneLoggingData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(16);

    public GemstoneLoggingData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
