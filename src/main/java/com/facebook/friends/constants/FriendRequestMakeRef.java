/*
 * An enum of six friend-request origins that parcels each constant as its ordinal, a single int.
 */
package com.facebook.friends.constants;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * Where a friend request was sent from. Parcels as its ordinal.
 */
public enum FriendRequestMakeRef implements Parcelable {
    CONTACT_IMPORTER, CONTEXTUAL_PROFILE, POST_COMMENT, PROFILE_BROWSER, PROFILE_FRIEND_LIST, PYMK_FEED;

    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(74);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        // The int is the constant's position in the declaration, from 0 for CONTACT_IMPORTER up to
        // 5 for PYMK_FEED, so reordering the constants changes the value each one parcels as.
        parcel.writeInt(ordinal());
    }
}
