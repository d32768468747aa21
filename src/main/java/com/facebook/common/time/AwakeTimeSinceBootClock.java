package com.facebook.common.time;

import android.os.SystemClock;

import app.feed.NanoClock;
import app.feed.UptimeClock;

/** The time the device has been awake since boot (deep sleep not counted), in ms and in ns. */
public class AwakeTimeSinceBootClock implements UptimeClock, NanoClock {
    public static final AwakeTimeSinceBootClock INSTANCE = new AwakeTimeSinceBootClock();

    @Override
    public long now() {
        return SystemClock.uptimeMillis();
    }

    @Override
    public long nowNanos() {
        // The monotonic clock, which stops in deep sleep like uptimeMillis.
        return System.nanoTime();
    }
}
