/*
 * Lets the buyer's picks travel as a Parcelable, but its parcel form carries no fields.
 */
package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * What the buyer has picked in the ticket purchase flow.
 */
public final class EventTicketingPurchaseData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(3);

    /**
     * Reads nothing from the parcel, in step with writeToParcel, which writes nothing.
     */
    public EventTicketingPurchaseData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
