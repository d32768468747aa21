/*
 * Adapts a FacecastGroup into a selectable typeahead token of the GROUP kind. The name, image URL
 * and id are read straight off the group's fields, and writeToParcel stores nothing but the group
 * itself.
 */
package com.facebook.facecast.typeahead;

import app.feed.ItemSelectable;
import app.feed.Constants;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.facecast.model.FacecastGroup;
import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

public final class SimpleGroupToken extends ItemSelectable implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(25);

    public final FacecastGroup group;

    public SimpleGroupToken(FacecastGroup facecastGroup) {
        super(Constants.GROUP);
        this.group = facecastGroup;
    }

    @Override
    public final String getDisplayName() {
        // There is no null check on group, so a token built around null throws here and in every
        // other getter that reads the group.
        return this.group.mDisplayName;
    }

    @Override
    public final Object getUnderlyingModel() {
        return this.group;
    }

    @Override
    public final String getImageUrl() {
        return this.group.mImageUrl;
    }

    public final long getGroupId() {
        return this.group.mId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.group, flags);
    }

    /**
     * Row type, badge count, presence state and unread count are all fixed at -1 for group tokens,
     * whatever the group holds.
     */
    @Override
    public final int getRowType() {
        return -1;
    }

    @Override
    public final int getBadgeCount() {
        return -1;
    }

    @Override
    public final int getPresenceState() {
        return -1;
    }

    @Override
    public final int getUnreadCount() {
        return -1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
