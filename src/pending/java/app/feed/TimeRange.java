/*
 * Immutable holder of a start and end time in milliseconds plus the revision they belong to.
 */
package app.feed;

public final class TimeRange {
    public final Revision source;
    public final long startMs;
    public final long endMs;

    public TimeRange(Revision revision, long j, long j2) {
        this.source = revision;
        this.startMs = j;
        this.endMs = j2;
    }
}
