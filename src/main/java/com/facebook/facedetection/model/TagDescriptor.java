/*
 * Passes through a Parcel without content. Neither the constructor nor writeToParcel touches the
 * parcel, so the pair stays symmetric.
 */
package com.facebook.facedetection.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * A face found in a photo, as a tag suggestion.
 */
public final class TagDescriptor implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(27);

    public TagDescriptor(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // No file descriptors or other special objects are written, hence 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
