package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * A display text of the ticket flow.
 */
public final class EventTicketsFormattedString implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(6);

    public final String text;

    /** Reads the fields in the order writeToParcel writes them. */
    public EventTicketsFormattedString(Parcel parcel) {
        this.text = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.text);
    }
}
