package com.facebook.common.pagesprotocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * The parameters of deleting a page review: the page id is A01.
 */
public final class DeletePageReviewParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(65);

    public final String A01;

    /** Reads the fields in the order writeToParcel writes them. */
    public DeletePageReviewParams(Parcel parcel) {
        this.A01 = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.A01);
    }
}
