package com.facebook.timeline.dashboard.tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;

/**
 * The profile dashboard's tab. It has one shared instance, which the creator hands back
 * without reading the parcel.
 */
public final class TimelineTab implements Parcelable {
    public static final TimelineTab INSTANCE = new TimelineTab();
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(75);

    private TimelineTab() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
