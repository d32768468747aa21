/*
 * Immutable timed segment holding a start time, a duration, a partial flag, a repeat count and an
 * index.
 */
package app.feed;

public final class TimedSegment2 {
    public final long duration;
    public final boolean partial;
    public final int repeatCount;
    public final int segmentIndex;
    public final long startTime;

    public TimedSegment2(long startTime, long duration, boolean partial, int repeatCount, int segmentIndex) {
        super();
        this.startTime = startTime;
        this.duration = duration;
        this.repeatCount = repeatCount;
        this.segmentIndex = segmentIndex;
        this.partial = partial;
        return;
    }

    @Override
    public String toString() {
        // Only start and duration are shown: start 0 and duration 2000 give <S t="0" d="2000"/>. A
        // partial segment gets " (p) " appended, and repeat count and index are never printed.
        String text = String.format("<S t=\"%d\" d=\"%d\"/>", Long.valueOf(this.startTime), Long.valueOf(this.duration));
        if (this.partial) {
            text = new StringBuilder().append(text).append(" (p) ").toString();
        }
        return text;
    }
}
