package com.facebook.composer.publish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * A fundraiser an edited story carries: whether it is on (A00) and its id (A01).
 */
public final class FundraiserForStoryEdit implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(92);

    public final Boolean A00;
    public final String A01;

    /** Reads the fields in the order writeToParcel writes them. */
    public FundraiserForStoryEdit(Parcel parcel) {
        this.A00 = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        this.A01 = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeValue(this.A00);
        parcel.writeString(this.A01);
    }
}
