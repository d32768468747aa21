/*
 * Parcelable event raised when the video cache database is full; after the base type tag, only a
 * single info string is written, and the constructor reads only that string.
 */
package com.facebook.exoplayer.ipc;

import app.feed.VpsEventType;

import android.os.Parcel;

public final class VpsVideoCacheDatabaseFullEvent extends VideoPlayerServiceEvent {
    public final String databaseInfo;

    @Override
    public final int describeContents() {
        return VpsEventType.DATABASE_FULL.mValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        super.writeToParcel(parcel, flag);
        parcel.writeString(this.databaseInfo);
    }

    public VpsVideoCacheDatabaseFullEvent(Parcel parcel) {
        this.databaseInfo = parcel.readString();
    }
}
