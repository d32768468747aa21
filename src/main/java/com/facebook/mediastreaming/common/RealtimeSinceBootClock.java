/*
 * Gives the current time as milliseconds since boot, counting deep sleep, through one shared
 * instance.
 */
package com.facebook.mediastreaming.common;

import app.feed.Clock;

import android.os.SystemClock;

public class RealtimeSinceBootClock implements Clock {
    public static final RealtimeSinceBootClock INSTANCE = new RealtimeSinceBootClock();

    public static RealtimeSinceBootClock get() {
        return INSTANCE;
    }

    @Override
    public final long now() {
        // Unlike wall-clock time, this value is not changed when the user or network resets the
        // time.
        return SystemClock.elapsedRealtime();
    }
}
