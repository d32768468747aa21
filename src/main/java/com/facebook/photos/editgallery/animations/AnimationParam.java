/*
 * Marks one animation step as a parcelable that writes nothing to a parcel and reads nothing back,
 * so instances carry no state; CREATOR rebuilds them from a parcel.
 */
package com.facebook.photos.editgallery.animations;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * One step of an edit gallery animation.
 */
public final class AnimationParam implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(98);

    public AnimationParam(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
