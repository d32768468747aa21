/*
 * Holds nothing, so parcelling it adds no fields: neither the Parcel constructor nor writeToParcel
 * touches the parcel.
 */
package com.facebook.timeline.gemstone.messaginginblue.logging.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * Logging parameters of dating messages.
 */
public final class GemstoneFreddieLoggerParams implements Parcelable {
    /**
     * The shared creator picks this class out by index 77.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(77);

    public GemstoneFreddieLoggerParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // Zero because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
