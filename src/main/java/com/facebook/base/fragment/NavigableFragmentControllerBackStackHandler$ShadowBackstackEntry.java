/*
 * Holds one flag, isActive, and carries it across a Parcel. The Parcel constructor reads exactly
 * what writeToParcel writes, so a field added to one must be added to the other in the same order.
 */
package com.facebook.base.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.ParcelBooleanHelper;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/** A screen a navigable fragment controller put on its back stack; active until back pops it. */
public class NavigableFragmentControllerBackStackHandler$ShadowBackstackEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(32);
    /**
     * A new entry starts true, while an entry rebuilt from a Parcel takes the written value
     * instead.
     */
    public boolean isActive = true;

    public NavigableFragmentControllerBackStackHandler$ShadowBackstackEntry() {
    }

    public NavigableFragmentControllerBackStackHandler$ShadowBackstackEntry(Parcel parcel) {
        this.isActive = ParcelBooleanHelper.readBoolean(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        ParcelBooleanHelper.writeBoolean(parcel, isActive);
    }
}
