/*
 * Copies a surface name and its ranked sprout names from a builder, and carries them to a parcel
 * and back.
 */
package com.facebook.composer.inlinesprouts.dataconsistency;

import app.feed.SurfaceAndListInfoBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

import com.google.common.collect.ImmutableList;

/** One composer surface and the names of its sprouts, in the server's ranked order. */
public final class InlineSproutsSurfaceAndListInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(73);
    public final String surfaceName;
    public final ImmutableList rankedSproutsList;

    public InlineSproutsSurfaceAndListInfo(SurfaceAndListInfoBuilder builder) {
        this.surfaceName = builder.surfaceName;
        // The builder's list is kept as given, not copied.
        this.rankedSproutsList = builder.rankedSproutsList;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public InlineSproutsSurfaceAndListInfo(Parcel parcel) {
        this.surfaceName = parcel.readString();
        // createStringArrayList rebuilds the list that writeStringList wrote. ImmutableList.copyOf
        // needs a non-null list with non-null names for the read to succeed.
        this.rankedSproutsList = ImmutableList.copyOf(parcel.createStringArrayList());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        // The name comes first, then the list, which is the order the parcel constructor reads
        // them in.
        parcel.writeString(surfaceName);
        parcel.writeStringList(rankedSproutsList);
    }
}
