/*
 * Keeps no state across a parcel write and read: both the Parcel constructor and writeToParcel are
 * empty.
 */
package com.facebook.timeline.stagingground;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * The state of the profile picture staging ground.
 */
public final class StagingGroundModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(83);

    public StagingGroundModel(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Any new field has to be written here and read back in the constructor in the same order.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
