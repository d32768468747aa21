/*
 * Carries the page-like invite request across a Parcel: the page id and the ids of the friends to
 * invite.
 */
package com.facebook.pages.common.friendinviter.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape9S0000000_9;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class SendPageLikeInviteMethod$Params implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape9S0000000_9(57);
    public final String pageId;
    /**
     * The initializer creates the empty list before either constructor body runs, so both
     * constructors only fill it.
     */
    public final List friendIds = new ArrayList();

    public SendPageLikeInviteMethod$Params(Parcel parcel) {
        this.pageId = parcel.readString();
        // The read order matches writeToParcel: the page id string first, then the id list.
        parcel.readStringList(this.friendIds);
    }

    public SendPageLikeInviteMethod$Params(String str, ImmutableList immutableList) {
        this.pageId = str;
        // The ids are copied into this mutable list, and a null list would throw here.
        this.friendIds.addAll(immutableList);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.pageId);
        parcel.writeStringList(this.friendIds);
    }
}
