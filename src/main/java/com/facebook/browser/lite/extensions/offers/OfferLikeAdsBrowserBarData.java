/*
 * Carries no fields across a Parcel: writeToParcel writes nothing and the Parcel constructor reads
 * nothing back, so a new field needs a matching write and read.
 */
package com.facebook.browser.lite.extensions.offers;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * What the browser bar shows for an offer ad.
 */
public final class OfferLikeAdsBrowserBarData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(35);

    public OfferLikeAdsBrowserBarData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
