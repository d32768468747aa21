package com.facebook.games.tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * The games tab of the main tab bar. It has one instance, which parcels as nothing.
 */
public final class GamesTab implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(76);
    public static final GamesTab INSTANCE = new GamesTab();

    private GamesTab() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
