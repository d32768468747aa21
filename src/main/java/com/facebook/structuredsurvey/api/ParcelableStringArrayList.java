/*
 * Parcelable class whose parcel form is empty; neither direction of parceling touches the parcel.
 */
package com.facebook.structuredsurvey.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * A list of strings that a survey call sends.
 */
public final class ParcelableStringArrayList implements Parcelable {
    /**
     * Android looks up this public static CREATOR to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(68);

    public ParcelableStringArrayList(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
