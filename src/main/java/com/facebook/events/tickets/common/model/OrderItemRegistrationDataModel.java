/*
 * Holds one guest per ticket and a flag, and writes them to a parcel and reads them back. The
 * parcel form is a guest count, then a key, index and name for each guest, then the flag as 1 or
 * 0. Reader and writer must keep this order exactly.
 */
package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

import java.util.LinkedHashMap;
import java.util.Map;

/** The guest of each ticket ("TICKETID_INDEX"), and whether each guest's full name must be given. */
public final class OrderItemRegistrationDataModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(7);

    public final Map<String, EventTicketGuestModel> guests;
    public final boolean fullNameRequired;

    public OrderItemRegistrationDataModel(Map<String, EventTicketGuestModel> guests, boolean fullNameRequired) {
        this.guests = guests;
        this.fullNameRequired = fullNameRequired;
    }

    /** Reads the guests (each key with its guest's index and name), then the flag. */
    public OrderItemRegistrationDataModel(Parcel parcel) {
        // For two guests the parcel holds 2, key, index, name, key, index, name, then 1 or 0 for
        // the flag.
        int count = parcel.readInt();
        // A LinkedHashMap keeps the guests in the order they were written.
        Map<String, EventTicketGuestModel> readGuests = new LinkedHashMap<>();
        for (int i = 0; i < count; i++) {
            String key = parcel.readString();
            EventTicketGuestModel guest = new EventTicketGuestModel();
            guest.index = parcel.readInt();
            guest.fullName = parcel.readString();
            readGuests.put(key, guest);
        }
        this.guests = readGuests;
        // Only 1 counts as true, which matches the 1 or 0 that writeToParcel writes.
        this.fullNameRequired = parcel.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The guests map and every guest in it must be non-null here, because their size and
        // fields are read directly.
        parcel.writeInt(this.guests.size());
        for (Map.Entry<String, EventTicketGuestModel> guest : this.guests.entrySet()) {
            parcel.writeString(guest.getKey());
            parcel.writeInt(guest.getValue().index);
            parcel.writeString(guest.getValue().fullName);
        }
        parcel.writeInt(this.fullNameRequired ? 1 : 0);
    }
}
