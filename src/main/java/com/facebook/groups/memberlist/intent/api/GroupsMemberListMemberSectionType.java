/*
 * Names the sections of a group member list, each crossing a Parcel as its ordinal.
 */
package com.facebook.groups.memberlist.intent.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * The sections of a group's member list. Parcels as its ordinal.
 */
public enum GroupsMemberListMemberSectionType implements Parcelable {
    ADMIN_MODERATOR, FRIENDS, OTHERS, PAGES;

    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(98);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        // Because the ordinal is written, declaration order matters: inserting a constant before
        // PAGES would change the number PAGES is written as.
        parcel.writeInt(ordinal());
    }
}
