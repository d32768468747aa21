/*
 * Immutable pairing of an index with a millisecond timestamp.
 */
package app.feed;

public final class TimedIndex {
    public final int index;
    public final long timestampMs;

    public TimedIndex(long j, int i) {
        this.timestampMs = j;
        this.index = i;
    }
}
