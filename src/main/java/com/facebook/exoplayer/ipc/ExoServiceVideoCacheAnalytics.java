/*
 * Carries an array of string-to-string event maps across a Parcel. writeToParcel writes the map
 * count, then for each map its entry count followed by alternating key and value strings. The
 * Parcel constructor reads the same layout back into new HashMaps. The two methods must stay in
 * step, since the Parcel carries only values and no field tags.
 */
package com.facebook.exoplayer.ipc;

import X.VideoCacheAnalyticsCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ExoServiceVideoCacheAnalytics implements Parcelable {
    public static final Parcelable.Creator CREATOR = new VideoCacheAnalyticsCreator();
    private Map[] mEvents;
    private int mSize;

    public ExoServiceVideoCacheAnalytics() {
    }

    public ExoServiceVideoCacheAnalytics(Parcel parcel) {
        this.mSize = parcel.readInt();
        // The array is sized from the leading count, and each slot gets a fresh map presized to
        // the entry count read just before its pairs.
        this.mEvents = new HashMap[this.mSize];
        for (int i = 0; i < this.mSize; i += 1) {
            int readInt = parcel.readInt();
            Map hashMap = new HashMap(readInt);
            for (int i2 = 0; i2 < readInt; i2 += 1) {
                hashMap.put(parcel.readString(), parcel.readString());
            }
            this.mEvents[i] = hashMap;
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.mSize);
        if (this.mEvents != null) {
            for (int i2 = 0; i2 < this.mSize; i2 += 1) {
                Map map = this.mEvents[i2];
                if (map != null) {
                    parcel.writeInt(map.size());
                    Iterator it = map.keySet().iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        parcel.writeString(str);
                        parcel.writeString((String) map.get(str));
                    }
                } else {
                    // A null map is written as zero entries, so on the reading side it comes back
                    // as an empty HashMap, not null.
                    parcel.writeInt(0);
                }
            }
        }
    }
}
