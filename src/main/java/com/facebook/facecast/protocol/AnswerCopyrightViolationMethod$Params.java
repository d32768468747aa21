/*
 * Crosses a Parcel with no fields. Writing adds no bytes and reading takes none, so whatever
 * follows in the parcel is left where it was.
 */
package com.facebook.facecast.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * The parameters of a broadcaster's answer to a copyright violation notice.
 */
public final class AnswerCopyrightViolationMethod$Params implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(22);

    public AnswerCopyrightViolationMethod$Params(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // 0 marks that nothing written needs special handling, such as a file descriptor.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
