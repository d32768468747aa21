/*
 * Makes the urgency note a Parcelable whose parcel form carries no fields.
 */
package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * The urgency note of a ticket sale (tickets left, sale ending).
 */
public final class EventTicketingUrgencyModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(4);

    /**
     * Reads nothing from the parcel; writeToParcel writes nothing, so reads and writes stay
     * matched.
     */
    public EventTicketingUrgencyModel(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
