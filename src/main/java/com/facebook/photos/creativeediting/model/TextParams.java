/*
 * Carries one overlay's text through a parcel as a single string, which the Parcel constructor
 * reads back. A null text survives the trip as null.
 */
package com.facebook.photos.creativeediting.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * A text overlay.
 */
public final class TextParams implements Parcelable {
    /**
     * Android looks up this exact static field name to unparcel instances.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(87);

    public final String textString;

    /** Reads the fields in the order writeToParcel writes them. */
    public TextParams(Parcel parcel) {
        this.textString = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.textString);
    }
}
