/*
 * Parcelable with no fields: the Parcel constructor reads nothing and writeToParcel writes
 * nothing, so the two stay in step, and CREATOR is the shared creator built with index 1.
 */
package com.facebook.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * A keyword suggestion of the search typeahead.
 */
public final class KeywordTypeaheadUnit implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(1);

    public KeywordTypeaheadUnit(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
