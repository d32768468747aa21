/*
 * Carries the inputs for inviting friends to a live video: an optional message, an invite
 * selection and a list of friend ids. The fields are written to a Parcel in the order message,
 * selection, friend list, and the Parcel constructor reads them back in that same order, so the
 * two must change together.
 */
package com.facebook.facecast.display.protocol;

import X.InviteSelection;
import app.feed.ImmutableLists;
import app.feed.ParcelBooleanHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;
import com.google.common.collect.ImmutableList;

public final class LiveVideoInviteFriendsParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(15);
    /**
     * Rebuilt from the parcel as an ImmutableList of whatever parcel.readArrayList returns, read
     * with the String class loader.
     */
    public ImmutableList friendIds;
    public String message;
    public InviteSelection selection;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.message);
        // Goes through the same helper that the Parcel constructor uses to read it back, so the
        // on-wire format of the selection is decided by that helper on both sides.
        ParcelBooleanHelper.writeParcelable(parcel, this.selection);
        parcel.writeList(this.friendIds);
    }

    public LiveVideoInviteFriendsParams(Parcel parcel) {
        this.message = parcel.readString();
        this.selection = (InviteSelection) ParcelBooleanHelper.readParcelable(parcel, InviteSelection.class);
        this.friendIds = ImmutableLists.fromCollection(parcel.readArrayList(String.class.getClassLoader()));
    }

    public LiveVideoInviteFriendsParams(String message, InviteSelection selection, ImmutableList friendIds) {
        this.message = message;
        this.selection = selection;
        this.friendIds = friendIds;
    }
}
