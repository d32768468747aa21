/*
 * Parcels as an empty record: the Parcel constructor reads nothing and writeToParcel writes
 * nothing.
 */
package com.facebook.facecast.showpages.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * One episode of a show page.
 */
public final class EpisodeData implements Parcelable {
    /**
     * The static CREATOR field is how Android turns a parcel back into this type.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(24);

    public EpisodeData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
