/*
 * Carries a cache key and whether that key is cached, across processes as a Parcelable; the key is
 * written as a string and the flag as an int, 1 for true and 0 for false.
 */
package com.facebook.exoplayer.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

public final class VideoCacheStatus implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(10);
    public String cacheKey;
    public boolean cached;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.cacheKey);
        parcel.writeInt(this.cached ? 1 : 0);
    }

    /**
     * Reads in the same order that writeToParcel writes; any int other than 1 reads back as not
     * cached.
     */
    public VideoCacheStatus(Parcel parcel) {
        this.cacheKey = parcel.readString();
        this.cached = parcel.readInt() == 1;
    }

    public VideoCacheStatus(String str, boolean z) {
        this.cacheKey = str;
        this.cached = z;
    }
}
