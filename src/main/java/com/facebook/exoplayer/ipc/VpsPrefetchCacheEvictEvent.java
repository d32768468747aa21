/*
 * Parcelable event that names the video evicted from the prefetch cache; after the base type tag,
 * only that id string is written, and the constructor reads only that string.
 */
package com.facebook.exoplayer.ipc;

import app.feed.VpsEventType;

import android.os.Parcel;

public final class VpsPrefetchCacheEvictEvent extends VideoPlayerServiceEvent {
    public String evictedVideoId;

    @Override
    public final int describeContents() {
        return VpsEventType.PREFETCH_CACHE_EVICT.mValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        super.writeToParcel(parcel, flag);
        parcel.writeString(this.evictedVideoId);
    }

    public VpsPrefetchCacheEvictEvent(Parcel parcel) {
        this.evictedVideoId = parcel.readString();
    }
}
