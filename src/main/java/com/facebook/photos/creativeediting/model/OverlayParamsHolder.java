package com.facebook.photos.creativeediting.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * One overlay of an edit; a text overlay holds its text params.
 */
public final class OverlayParamsHolder implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(84);

    public final TextParams textParams;

    /** Reads the fields in the order writeToParcel writes them. */
    public OverlayParamsHolder(Parcel parcel) {
        this.textParams = (TextParams) parcel.readParcelable(TextParams.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeParcelable(this.textParams, flag);
    }
}
