/*
 * Parcels as an empty record, since nothing is written and the constructor reads nothing. Any
 * field added later must be written and read in the same order.
 */
package com.facebook.browser.lite.extensions.offers;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * What the browser shows for an offer's shop-now link.
 */
public final class OfferShopNowBrowserData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(36);

    public OfferShopNowBrowserData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
