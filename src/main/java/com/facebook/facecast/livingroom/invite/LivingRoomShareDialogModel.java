/*
 * Carries no fields across a Parcel: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so the two stay in step.
 */
package com.facebook.facecast.livingroom.invite;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * The share dialog model of a watch party.
 */
public class LivingRoomShareDialogModel implements Parcelable {
    /**
     * Android rebuilds parcelled objects through this static CREATOR field, here a shared creator
     * given 20.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(20);

    public LivingRoomShareDialogModel(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
