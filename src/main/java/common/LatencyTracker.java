package common;

import app.feed.UptimeClock;

/** Measures how long the transliteration screen is open, from startTime on clock. */
public final class LatencyTracker {
    public final UptimeClock clock;
    public long startTime;

    public LatencyTracker(UptimeClock clock) {
        this.clock = clock;
    }
}
