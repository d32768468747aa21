/*
 * Parcels a shift request under creation that has no fields. writeToParcel writes nothing and the
 * Parcel constructor reads nothing, so the two stay in step.
 */
package com.facebook.groups.workgroup.shiftrequest.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * A shift request being created.
 */
public final class ShiftRequestCreationModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(99);

    public ShiftRequestCreationModel(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
