package app.feed;

/** A point in time in epoch milliseconds; 0 when none is set. */
public final class TimestampHolder {
    public final long timestamp;

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }
}
