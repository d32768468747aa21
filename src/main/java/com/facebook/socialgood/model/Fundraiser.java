/*
 * Carries nothing through a parcel: its parcel constructor reads no values and writeToParcel
 * writes none, so the two stay matched, and describeContents returns 0.
 */
package com.facebook.socialgood.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * A fundraiser attached to a post.
 */
public final class Fundraiser implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(23);

    public Fundraiser(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
