package com.facebook.composer.publish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * A shared story a post goes to (A01, A02).
 */
public final class MultiAuthorStoryDestinationParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(99);

    public final String A01;
    public final String A02;

    /** Reads the fields in the order writeToParcel writes them. */
    public MultiAuthorStoryDestinationParams(Parcel parcel) {
        this.A01 = parcel.readString();
        this.A02 = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.A01);
        parcel.writeString(this.A02);
    }
}
