/*
 * Parcelable event that marks the start of a prefetch for one video id; after the base type tag,
 * only the id is written, and the constructor reads only the id.
 */
package com.facebook.exoplayer.ipc;

import app.feed.VpsEventType;

import android.os.Parcel;

public final class VpsPrefetchStartEvent extends VideoPlayerServiceEvent {
    public String videoId;

    @Override
    public final int describeContents() {
        return VpsEventType.PREFETCH_START.mValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        super.writeToParcel(parcel, flag);
        parcel.writeString(this.videoId);
    }

    public VpsPrefetchStartEvent(Parcel parcel) {
        this.videoId = parcel.readString();
    }
}
