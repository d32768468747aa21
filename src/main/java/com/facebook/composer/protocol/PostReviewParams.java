package com.facebook.composer.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * A review to post: the page it is for and its text.
 */
public final class PostReviewParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(86);

    public final long pageId;
    public final String reviewText;

    /** Reads the fields in the order writeToParcel writes them. */
    public PostReviewParams(Parcel parcel) {
        this.pageId = parcel.readLong();
        this.reviewText = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeLong(this.pageId);
        parcel.writeString(this.reviewText);
    }
}
