/*
 * Field-less Parcelable: nothing is parceled in either direction, so only its type survives a
 * round trip.
 */
package com.facebook.cameracore.mediapipeline.dataproviders.worldtracker.interfaces;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * The camera settings a world tracker runs with.
 */
public final class CameraConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(58);

    public CameraConfig(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, which the empty constructor matches.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
