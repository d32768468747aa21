/*
 * Parcelable holder for an event's id, name, URL and location, its private and silent flags, and a
 * list of user ids. The Parcel constructor reads exactly the order that writeToParcel writes: four
 * strings, isPrivate through ParcelBooleanUtil, the user id list through ParcelUtil, and isSilent
 * as one byte. Both methods must change together, because a field that is added, removed or moved
 * in only one of them shifts every value read after it.
 */
package com.facebook.events.inappmessaging;

import X.ImmutableListUtil;
import X.ParcelBooleanUtil;
import X.ParcelUtil;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ParcelableCreatorShape;
import com.google.common.collect.ImmutableList;

public final class InAppMessagingEventParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreatorShape(90);
    public String eventId;
    public String eventLocation;
    public String eventName;
    public String eventUrl;
    public boolean isPrivate;
    public boolean isSilent;
    public ImmutableList userIds;

    @Override
    public final int describeContents() {
        return 0;
    }

    public InAppMessagingEventParams(String eventId, String eventName, String eventUrl, String eventLocation, boolean isPrivate, ImmutableList userIds, boolean isSilent) {
        this.eventId = eventId;
        this.eventName = eventName;
        this.eventUrl = eventUrl;
        this.eventLocation = eventLocation;
        this.isPrivate = isPrivate;
        this.userIds = userIds;
        this.isSilent = isSilent;
    }

    public InAppMessagingEventParams(Parcel parcel) {
        this.eventId = parcel.readString();
        this.eventName = parcel.readString();
        this.eventUrl = parcel.readString();
        this.eventLocation = parcel.readString();
        this.isPrivate = ParcelBooleanUtil.readBoolean(parcel);
        // The list read from the parcel is converted to an ImmutableList to match the field type.
        this.userIds = ImmutableListUtil.toImmutableList(ParcelUtil.readList(parcel));
        boolean silent = false;
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        if (parcel.readByte() != (byte) 0) {
            silent = true;
        }
        this.isSilent = silent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.eventId);
        parcel.writeString(this.eventName);
        parcel.writeString(this.eventUrl);
        parcel.writeString(this.eventLocation);
        ParcelBooleanUtil.writeBoolean(parcel, this.isPrivate);
        ParcelUtil.writeList(parcel, this.userIds);
        parcel.writeByte((byte) (this.isSilent ? 1 : 0));
    }
}
