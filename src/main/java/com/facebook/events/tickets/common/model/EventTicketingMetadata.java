/*
 * Makes the sale settings a Parcelable whose parcel form carries no fields at all.
 */
package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * Settings of an event's ticket sale.
 */
public final class EventTicketingMetadata implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(2);

    /**
     * Reads nothing, matching writeToParcel, which writes nothing, so the two stay in step.
     */
    public EventTicketingMetadata(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
