/*
 * Immutable typing-attribution record of an action, a sender id and two millisecond timestamps,
 * built from a builder or read back from a Parcel. Value equality and hashing cover all four
 * fields, and the parcel writer and the Parcel constructor share one field order. CANCEL is a
 * shared instance whose only explicitly set field is the action.
 */
package com.facebook.messaging.typingattribution;

import app.feed.TypingAttributionDataBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape8S0000000_8;

import java.util.Arrays;

public final class TypingAttributionData implements Parcelable {
    public static final TypingAttributionData CANCEL;
    public static final Parcelable.Creator CREATOR;
    public final long startTimeMs;
    public final long lastActiveTimeMs;
    public final String action;
    public final String senderId;

    static {
        // The other three fields keep whatever defaults the builder starts with.
        TypingAttributionDataBuilder typingAttributionDataBuilder = new TypingAttributionDataBuilder();
        typingAttributionDataBuilder.action = "CANCEL";
        CANCEL = new TypingAttributionData(typingAttributionDataBuilder);
        CREATOR = new PCreatorEBaseShape8S0000000_8(91);
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument or any other class returns false before the cast below.
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        TypingAttributionData typingAttributionData = (TypingAttributionData) obj;
        boolean actionEqual;
        // Null-safe string comparison: two null actions count as equal, while a null and a
        // non-null value do not; senderId follows the same rule.
        if (this.action == null) {
            actionEqual = typingAttributionData.action == null;
        } else {
            actionEqual = this.action.equals(typingAttributionData.action);
        }
        boolean senderIdEqual;
        if (this.senderId == null) {
            senderIdEqual = typingAttributionData.senderId == null;
        } else {
            senderIdEqual = this.senderId.equals(typingAttributionData.senderId);
        }
        // Every field that hashCode uses is compared here as well.
        return this.startTimeMs == typingAttributionData.startTimeMs && actionEqual && senderIdEqual && this.lastActiveTimeMs == typingAttributionData.lastActiveTimeMs;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(this.startTimeMs), this.action, this.senderId, Long.valueOf(this.lastActiveTimeMs)});
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order is startTimeMs, lastActiveTimeMs, action, senderId; the Parcel constructor
        // reads in exactly this order, so reordering either side would shift every value read
        // after it.
        parcel.writeLong(this.startTimeMs);
        parcel.writeLong(this.lastActiveTimeMs);
        parcel.writeString(this.action);
        parcel.writeString(this.senderId);
    }

    public TypingAttributionData(TypingAttributionDataBuilder typingAttributionDataBuilder) {
        this.startTimeMs = typingAttributionDataBuilder.startTimeMs;
        this.lastActiveTimeMs = typingAttributionDataBuilder.lastActiveTimeMs;
        this.action = typingAttributionDataBuilder.action;
        this.senderId = typingAttributionDataBuilder.senderId;
    }

    public TypingAttributionData(Parcel parcel) {
        this.startTimeMs = parcel.readLong();
        this.lastActiveTimeMs = parcel.readLong();
        this.action = parcel.readString();
        this.senderId = parcel.readString();
    }
}
