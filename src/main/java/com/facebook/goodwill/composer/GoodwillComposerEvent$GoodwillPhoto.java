/*
 * Parcels a photo as no data at all, so a copy rebuilt through CREATOR carries no state over from
 * the one that was written.
 */
package com.facebook.goodwill.composer;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * A photo of a goodwill composer event.
 */
public final class GoodwillComposerEvent$GoodwillPhoto implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(79);

    /**
     * Must read exactly what writeToParcel writes, which is nothing.
     */
    public GoodwillComposerEvent$GoodwillPhoto(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
