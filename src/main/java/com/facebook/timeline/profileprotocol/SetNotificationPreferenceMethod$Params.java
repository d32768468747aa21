/*
 * Parcels as nothing: its constructor ignores the Parcel and writeToParcel leaves it untouched, so
 * the read and write sides match with no fields.
 */
package com.facebook.timeline.profileprotocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * The parameters of a profile notification preference change.
 */
public final class SetNotificationPreferenceMethod$Params implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(81);

    public SetNotificationPreferenceMethod$Params(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the empty Parcel constructor.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
