/*
 * Parcelable event that reports a cache failure for a video, carrying its URL, cache key, message,
 * error code and retry count.
 */
package com.facebook.exoplayer.ipc;

import app.feed.VpsEventType;

import android.os.Parcel;

public final class VpsCacheErrorEvent extends VideoPlayerServiceEvent {
    public final String cacheKey;
    public final int errorCode;
    public final String errorMessage;
    public final int retryCount;
    public final String videoUrl;

    @Override
    public final int describeContents() {
        // The value returned here is also the type tag that the base writeToParcel puts ahead of
        // this class's fields.
        return VpsEventType.CACHE_ERROR.mValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        super.writeToParcel(parcel, flag);
        parcel.writeString(this.videoUrl);
        parcel.writeString(this.cacheKey);
        parcel.writeString(this.errorMessage);
        parcel.writeInt(this.errorCode);
        parcel.writeInt(this.retryCount);
    }

    /**
     * Reads the fields in the order they were written, but starts after the leading type int, so
     * the parcel must already be past that int when this runs.
     */
    public VpsCacheErrorEvent(Parcel parcel) {
        this.videoUrl = parcel.readString();
        this.cacheKey = parcel.readString();
        this.errorMessage = parcel.readString();
        this.errorCode = parcel.readInt();
        this.retryCount = parcel.readInt();
    }
}
