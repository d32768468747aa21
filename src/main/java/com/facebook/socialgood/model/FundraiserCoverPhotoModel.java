/*
 * Has an empty parcel form: writeToParcel writes no fields and the parcel constructor reads none
 * back, so a written and reread instance holds no state; describeContents returns 0.
 */
package com.facebook.socialgood.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * The cover photo of a fundraiser.
 */
public final class FundraiserCoverPhotoModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(24);

    public FundraiserCoverPhotoModel(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
