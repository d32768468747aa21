/*
 * Parcelable impression of an organic feed unit that holds no data: the Parcel constructor reads
 * nothing and writeToParcel writes nothing.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * An impression of an organic (not sponsored) feed unit.
 */
public final class OrganicImpression implements Parcelable {
    /**
     * Shares its creator class with SponsoredImpression, which passes 89 instead.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(88);

    public OrganicImpression(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
