/*
 * Value object holding whether a thread is a group, its name and its participant list, with value
 * equality and a Parcel form. equals and hashCode both use the same three fields, and toString
 * returns only the thread name, which can be null.
 */
package com.facebook.messaging.ui.name;

import app.feed.HashUtil;
import app.feed.ParcelBooleanHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape8S0000000_8;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

public class ThreadNameViewData implements Parcelable {
    public static final Creator CREATOR = new PCreatorEBaseShape8S0000000_8(92);
    public final boolean isGroupThread;
    public final ImmutableList participants;
    public final String threadName;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals an instance of this
        // class, even when all fields match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ThreadNameViewData threadNameViewData = (ThreadNameViewData) obj;
        if (!(this.isGroupThread == threadNameViewData.isGroupThread && Objects.equal(this.threadName, threadNameViewData.threadName) && Objects.equal(this.participants, threadNameViewData.participants))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return HashUtil.hash(Boolean.valueOf(this.isGroupThread), this.threadName, this.participants);
    }

    @Override
    public String toString() {
        return this.threadName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order is group flag, name, then participants as a string list; the Parcel
        // constructor reads back in this order, so both sides must change together.
        ParcelBooleanHelper.writeBoolean(parcel, this.isGroupThread);
        parcel.writeString(this.threadName);
        parcel.writeStringList(this.participants);
    }

    public ThreadNameViewData(boolean z, String str, ImmutableList immutableList) {
        this.isGroupThread = z;
        this.threadName = str;
        this.participants = immutableList;
    }

    public ThreadNameViewData(Parcel parcel) {
        this.isGroupThread = ParcelBooleanHelper.readBoolean(parcel);
        this.threadName = parcel.readString();
        this.participants = ParcelBooleanHelper.readImmutableList(parcel);
    }
}
