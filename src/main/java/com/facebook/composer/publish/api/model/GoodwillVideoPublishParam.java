package com.facebook.composer.publish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * A goodwill video post's campaign id (A00) and A01.
 */
public final class GoodwillVideoPublishParam implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(94);

    public final String A00;
    public final String A01;

    /** Reads the fields in the order writeToParcel writes them. */
    public GoodwillVideoPublishParam(Parcel parcel) {
        this.A00 = parcel.readString();
        this.A01 = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.A00);
        parcel.writeString(this.A01);
    }
}
