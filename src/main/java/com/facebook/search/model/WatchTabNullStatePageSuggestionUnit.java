/*
 * Field-less Parcelable whose writeToParcel emits no data and whose Parcel constructor consumes
 * none, keeping both sides aligned; its CREATOR is the shared creator with index 3.
 */
package com.facebook.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * A page suggestion on the Watch tab's empty search state.
 */
public final class WatchTabNullStatePageSuggestionUnit implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(3);

    public WatchTabNullStatePageSuggestionUnit(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
