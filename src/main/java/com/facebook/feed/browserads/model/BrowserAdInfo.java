/*
 * Carries no data through a parcel, because its Parcel constructor ignores the parcel and
 * writeToParcel leaves it untouched, so reading and writing stay matched.
 */
package com.facebook.feed.browserads.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * An ad opened in the browser.
 */
public final class BrowserAdInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(58);

    public BrowserAdInfo(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
