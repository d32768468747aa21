/*
 * Writes nothing to a parcel and reads nothing back, so the write and read sides stay matched and
 * a parcelled instance arrives with no state at all.
 */
package com.facebook.composer.privacy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * The privacy the composer posts with.
 */
public final class ComposerPrivacyData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(85);

    public ComposerPrivacyData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
