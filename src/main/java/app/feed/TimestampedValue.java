/*
 * Holds one mutable long timestamp, set by the constructor, on top of TimestampBase.
 */
package app.feed;

public final class TimestampedValue extends TimestampBase {
    public long timestamp;

    public TimestampedValue(long n) {
        this.timestamp = n;
    }
}
