/*
 * Wraps one media-store id as a value that can be parcelled and used as a map or set key; two keys
 * with the same id are equal and hash alike.
 */
package com.facebook.ipc.media;

import android.os.Parcel;
import android.os.Parcelable;

/** Names one item of the device's media store by its id. */
public final class MediaIdKey implements Parcelable {
    public final long mediaStoreId;

    public static final Parcelable.Creator<MediaIdKey> CREATOR = new Parcelable.Creator<MediaIdKey>() {
        @Override
        public MediaIdKey createFromParcel(Parcel in) {
            // Reads the single long that writeToParcel writes.
            return new MediaIdKey(in.readLong());
        }

        @Override
        public MediaIdKey[] newArray(int size) {
            return new MediaIdKey[size];
        }
    };

    public MediaIdKey(long mediaStoreId) {
        this.mediaStoreId = mediaStoreId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaIdKey && ((MediaIdKey) other).mediaStoreId == this.mediaStoreId;
    }

    @Override
    public int hashCode() {
        // Long.hashCode combines the id's high and low 32 bits with XOR, which agrees with equals,
        // since equals compares only the id.
        return Long.hashCode(this.mediaStoreId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mediaStoreId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
