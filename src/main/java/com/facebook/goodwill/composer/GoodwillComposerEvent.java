/*
 * Parcels a composer event as empty: nothing is written and nothing is read, so a rebuilt event
 * holds no state.
 */
package com.facebook.goodwill.composer;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * An event that a goodwill post is composed for.
 */
public final class GoodwillComposerEvent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(78);

    public GoodwillComposerEvent(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writing any field here needs a matching read in the parcel constructor.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
