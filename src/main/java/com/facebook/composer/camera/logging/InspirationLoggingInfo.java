/*
 * A parcelable with no fields: the parcel constructor reads nothing and writeToParcel writes
 * nothing, so both must change together if state is added.
 */
package com.facebook.composer.camera.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * What the camera composer logs about a session.
 */
public final class InspirationLoggingInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(71);

    public InspirationLoggingInfo(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
