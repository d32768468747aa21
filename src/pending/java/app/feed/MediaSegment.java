/*
 * Abstract base for a media segment that holds a ranged URI with a start time and a duration in
 * microseconds. getRangedUri ignores its timeline context and returns the stored URI unless a
 * subclass overrides it.
 */
package app.feed;

public abstract class MediaSegment {
    public final RangedUri rangedUri;
    public final long startTimeUs;
    public final long durationUs;

    public MediaSegment(RangedUri rangedUri, long startTimeUs, long durationUs) {
        super();
        this.rangedUri = rangedUri;
        this.durationUs = durationUs;
        this.startTimeUs = startTimeUs;
        return;
    }

    public RangedUri getRangedUri(TimelineContext context) {
        return this.rangedUri;
    }
}
