/*
 * One scheduled flush: its deadline in app-elapsed milliseconds, whether it is immediate, and its
 * future.
 */
package app.feed;

import java.util.concurrent.ScheduledFuture;

public final class PendingFlush {
    public boolean immediate;
    public long deadlineMs;
    public ScheduledFuture future;
}
