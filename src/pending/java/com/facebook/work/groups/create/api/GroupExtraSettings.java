/*
 * Immutable Parcelable that carries two boolean flags and one string between Android components.
 * It is written to and read from a Parcel in one fixed field order.
 */
package com.facebook.work.groups.create.api;

import app.feed.ParcelBooleanHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ParcelableCreatorShape;

public final class GroupExtraSettings implements Parcelable {
    /**
     * Android uses this creator to rebuild instances from a Parcel; the number is passed as given.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableCreatorShape(89);
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String stringValue;

    public final int describeContents() {
        return 0;
    }

    public GroupExtraSettings(boolean firstFlag, boolean secondFlag, String stringValue) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.stringValue = stringValue;
    }

    /**
     * Reads in the same order writeToParcel writes: first flag, second flag, string. Reordering
     * either side shifts every field that follows.
     */
    public GroupExtraSettings(Parcel parcel) {
        this.firstFlag = ParcelBooleanHelper.readBoolean(parcel);
        this.secondFlag = ParcelBooleanHelper.readBoolean(parcel);
        // Android's Parcel string methods keep null, so a null stringValue survives the round
        // trip.
        this.stringValue = parcel.readString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelBooleanHelper.writeBoolean(parcel, this.firstFlag);
        ParcelBooleanHelper.writeBoolean(parcel, this.secondFlag);
        parcel.writeString(this.stringValue);
    }
}
