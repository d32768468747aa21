/*
 * Carries no fields: construction from a Parcel reads nothing and writeToParcel writes nothing, so
 * both sides stay in step.
 */
package com.facebook.timeline.profilepiccoverphotoupload.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * The parameters of a cover photo change.
 */
public final class SetCoverPhotoParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(79);

    public SetCoverPhotoParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // Zero: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
