/*
 * Parcels as an empty value: no fields are written and none are read back by the Parcel
 * constructor.
 */
package com.facebook.fbavatar.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * Where the avatar flow goes next.
 */
public final class NavigationParams implements Parcelable {
    /**
     * Android needs this static CREATOR to rebuild the object; it is a shared creator given 32.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(32);

    public NavigationParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
