/*
 * Carries no data through a parcel: writeToParcel writes nothing and the Parcel constructor reads
 * nothing back.
 */
package com.facebook.photos.base.tagging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * A face box whose detection has not run yet.
 */
public final class FaceBoxStub implements Parcelable {
    /**
     * Unparceling looks up this exact static field name.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(75);

    public FaceBoxStub(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
