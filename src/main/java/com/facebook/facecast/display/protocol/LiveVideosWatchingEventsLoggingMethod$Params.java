/*
 * Carries a video id and an event count for logging watching events, and moves them across a
 * Parcel as a string followed by an int, read back in the same order.
 */
package com.facebook.facecast.display.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

public final class LiveVideosWatchingEventsLoggingMethod$Params implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(16);
    public int eventCount;
    public String videoId;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.videoId);
        parcel.writeInt(this.eventCount);
    }

    public LiveVideosWatchingEventsLoggingMethod$Params(Parcel parcel) {
        this.videoId = parcel.readString();
        this.eventCount = parcel.readInt();
    }

    /**
     * A new params object always starts with a count of zero; only the Parcel constructor restores
     * a non-zero count.
     */
    public LiveVideosWatchingEventsLoggingMethod$Params(String videoId) {
        this.videoId = videoId;
        this.eventCount = 0;
    }
}
