package app.feed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Times a surface's session (uptime ms): when it started and first rendered, how long the first
 * render and the session took, and when it was last resumed.
 */
public final class TimeTracker {
    /** The durations measured. */
    public static final class Timings {
        public long sessionDuration = -1;
        public long renderDuration = -1;
    }

    public final UptimeClock clock;
    public final Timings timings = new Timings();
    public final AtomicLong resumeTime = new AtomicLong(-1);
    public long sessionStart;
    public long renderStart;

    public TimeTracker(UptimeClock clock) {
        this.clock = clock;
    }

    public static TimeTracker getInstance(InjectorContext injector) {
        return new TimeTracker((UptimeClock) ServiceLocator2.getService(27, injector));
    }

    /** The session goes on from now: the paused time is left out of it. */
    public void resume() {
        sessionStart = clock.now() - Math.max(timings.sessionDuration, 0);
        resumeTime.set(clock.now());
    }
}
