package com.facebook.groups.memberlist.intent.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * The lists of people that a group admin can filter the member list to. Parcels as its ordinal.
 */
public enum GroupsMemberListForAdminFilterType implements Parcelable {
    BLOCKED, INVITED, PREAPPROVED, UNAVAILABLE;

    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(97);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeInt(ordinal());
    }
}
