package com.facebook.common.pagesprotocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * The parameters of deleting a page review: the page id is pageId.
 */
public final class DeletePageReviewParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(65);

    public final String pageId;

    /** Reads the fields in the order writeToParcel writes them. */
    public DeletePageReviewParams(Parcel parcel) {
        this.pageId = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.pageId);
    }
}
