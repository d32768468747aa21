/*
 * Nothing is written to or read from the parcel: the constructor reads no fields and writeToParcel
 * writes none, so the two stay in step.
 */
package com.facebook.groups.constants;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * The parameters of a group member's bio screen.
 */
public final class MemberBioFragmentParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(94);

    public MemberBioFragmentParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
