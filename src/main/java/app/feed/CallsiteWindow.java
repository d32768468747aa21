package app.feed;

/** The failures of one callsite counted in the current time window (its start, in seconds). */
public final class CallsiteWindow {
    public long windowStartSec;
    public int count;
}
