/*
 * Carries the parameters for the friends-you-may-invite fetch across a Parcel: a page id, a result
 * limit and an image size.
 */
package com.facebook.pages.common.friendinviter.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape9S0000000_9;

public final class FetchFriendsYouMayInviteMethod$Params implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape9S0000000_9(56);
    public final int imageSize;
    public final int resultLimit;
    public final String pageId;

    public FetchFriendsYouMayInviteMethod$Params(Parcel parcel) {
        // Fields are read in the order writeToParcel writes them: pageId, resultLimit, imageSize.
        // Changing only one side would swap or shift the values.
        this.pageId = parcel.readString();
        this.resultLimit = parcel.readInt();
        this.imageSize = parcel.readInt();
    }

    public FetchFriendsYouMayInviteMethod$Params(String str) {
        this.pageId = str;
        // Callers choose only the page id; the limit is fixed at 100 and the image size at 300.
        this.resultLimit = 100;
        this.imageSize = 300;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.pageId);
        parcel.writeInt(this.resultLimit);
        parcel.writeInt(this.imageSize);
    }
}
