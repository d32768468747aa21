/*
 * Holds an immutable snapshot of playback state, such as position, buffering, live window and
 * timestamp, and moves it between processes as a Parcelable. Both constructors fill the same nine
 * fields, the Parcel one reading them in the order writeToParcel writes them. equals and hashCode
 * cover every field, so equal snapshots hash alike.
 */
package com.facebook.video.heroplayer.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape14S0000000_14;

public final class LiveState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape14S0000000_14(36);
    /**
     * Shared default with every number zero and isLive false; test for it with equals, since a
     * parcel round trip yields a new instance.
     */
    public static final LiveState EMPTY = new LiveState(0, 0, 0, 0, 0, 0, 0, 0, false);
    public final long bufferedDuration;
    public final long duration;
    public final boolean isLive;
    public final long liveOffset;
    public final long position;
    public final long timestamp;
    public final int bufferState;
    public final long windowEnd;
    public final long windowStart;

    /**
     * Arguments follow the parcel order, not the field declaration order: position, bufferState,
     * duration, bufferedDuration, liveOffset, windowStart, windowEnd, timestamp, isLive.
     */
    public LiveState(long j, int i, long j2, long j3, long j4, long j5, long j6, long j7, boolean z) {
        position = j;
        bufferState = i;
        duration = j2;
        bufferedDuration = j3;
        liveOffset = j4;
        windowStart = j5;
        windowEnd = j6;
        timestamp = j7;
        isLive = z;
    }

    /**
     * Reads must mirror writeToParcel one for one; reordering either side shifts every later value
     * into the wrong field.
     */
    public LiveState(Parcel parcel) {
        position = parcel.readLong();
        bufferState = parcel.readInt();
        duration = parcel.readLong();
        bufferedDuration = parcel.readLong();
        liveOffset = parcel.readLong();
        windowStart = parcel.readLong();
        windowEnd = parcel.readLong();
        timestamp = parcel.readLong();
        // Only a stored 1 gives true; any other int reads as false.
        isLive = parcel.readInt() == 1;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LiveState)) {
            return false;
        }
        LiveState liveState = (LiveState) obj;
        if (liveState.position == position && liveState.bufferState == bufferState && liveState.duration == duration && liveState.bufferedDuration == bufferedDuration && liveState.liveOffset == liveOffset && liveState.windowStart == windowStart && liveState.windowEnd == windowEnd && liveState.timestamp == timestamp && liveState.isLive == isLive) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Each long is folded to an int by XORing its high and low 32-bit halves, e.g. position
        // 0x100000001 becomes 0x100000000 and casts to 0, then the nine results are chained with
        // the multiplier 31.
        return ((((((((((((((((0 + ((int) (position ^ (position >>> 32)))) * 31) + ((int) (((long) bufferState) ^ (((long) bufferState) >>> 32)))) * 31) + ((int) (duration ^ (duration >>> 32)))) * 31) + ((int) (bufferedDuration ^ (bufferedDuration >>> 32)))) * 31) + ((int) (liveOffset ^ (liveOffset >>> 32)))) * 31) + ((int) (windowStart ^ (windowStart >>> 32)))) * 31) + ((int) (windowEnd ^ (windowEnd >>> 32)))) * 31) + ((int) (timestamp ^ (timestamp >>> 32)))) * 31) + ((int) (((long) (isLive ? 1 : 0)) ^ (((long) (isLive ? 1 : 0)) >>> 32)));
    }

    /**
     * The flags argument is unused; the layout is seven longs and two ints, with isLive stored as
     * 1 or 0.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(position);
        parcel.writeInt(bufferState);
        parcel.writeLong(duration);
        parcel.writeLong(bufferedDuration);
        parcel.writeLong(liveOffset);
        parcel.writeLong(windowStart);
        parcel.writeLong(windowEnd);
        parcel.writeLong(timestamp);
        parcel.writeInt(isLive ? 1 : 0);
    }
}
