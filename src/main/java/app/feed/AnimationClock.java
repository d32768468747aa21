package app.feed;

import android.os.SystemClock;

/** The time animations run on: milliseconds of uptime. */
public final class AnimationClock {
    public long now() {
        return SystemClock.uptimeMillis();
    }
}
