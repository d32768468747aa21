/*
 * Parcelable that carries no fields, so writing and reading a parcel of it move no data.
 */
package com.facebook.auth.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * What a work community shows before sign-in.
 */
public final class WorkCommunityPeekResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(30);

    public WorkCommunityPeekResult(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Empty to match the Parcel constructor, which reads nothing.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
