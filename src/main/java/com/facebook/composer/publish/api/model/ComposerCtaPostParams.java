package com.facebook.composer.publish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * The call to action of a post; A05 is its link.
 */
public final class ComposerCtaPostParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(87);

    public final String A05;

    /** Reads the fields in the order writeToParcel writes them. */
    public ComposerCtaPostParams(Parcel parcel) {
        this.A05 = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.A05);
    }
}
