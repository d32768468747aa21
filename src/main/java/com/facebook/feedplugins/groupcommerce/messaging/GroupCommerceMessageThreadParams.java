/*
 * A Parcelable with no fields: its constructor skips the parcel and its writeToParcel adds
 * nothing.
 */
package com.facebook.feedplugins.groupcommerce.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * The message thread opened with a group sale post's seller.
 */
public final class GroupCommerceMessageThreadParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(66);

    public GroupCommerceMessageThreadParams(Parcel parcel) {
    }

    /**
     * Returning 0 means the parcelled form holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
