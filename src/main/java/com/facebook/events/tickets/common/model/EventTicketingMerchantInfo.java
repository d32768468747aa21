/*
 * Marks the merchant as a Parcelable whose parcel form holds no fields.
 */
package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * The merchant that sells an event's tickets.
 */
public final class EventTicketingMerchantInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(1);

    /**
     * Reads nothing from the parcel, in step with writeToParcel, which writes nothing.
     */
    public EventTicketingMerchantInfo(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
