package app.feed;

import java.util.concurrent.atomic.AtomicInteger;

/** A throttle's limit (0 until set). */
public final class ThrottleState {
    public final AtomicInteger limit = new AtomicInteger();
}
