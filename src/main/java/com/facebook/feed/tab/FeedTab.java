package com.facebook.feed.tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * The feed tab of the main tab bar. It has one instance, which parcels as nothing.
 */
public final class FeedTab implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(61);
    public static final FeedTab INSTANCE = new FeedTab();

    private FeedTab() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
