/*
 * A field-less parcelable: reading from a Parcel and writing to one both do nothing, so instances
 * carry no selection across.
 */
package com.facebook.ufiservices.flyout.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * The suggestion picked in a feed guide.
 */
public final class InFeedGuideSelectedSuggestionParam implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(87);

    public InFeedGuideSelectedSuggestionParam(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Empty write; it pairs with the empty Parcel constructor.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
