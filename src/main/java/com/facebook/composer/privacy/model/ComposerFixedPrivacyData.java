/*
 * Parcels as nothing: writeToParcel writes no bytes and the Parcel constructor reads none, so the
 * two stay in step and an instance brings no state across a parcel.
 */
package com.facebook.composer.privacy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * A privacy the composer cannot change.
 */
public final class ComposerFixedPrivacyData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(84);

    public ComposerFixedPrivacyData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
