/*
 * Immutable pair of a story ID and a long timestamp; the constructor takes the ID first and the
 * timestamp second.
 */
package app.feed;

public final class TimestampedStoryId {
    public final long timestamp;
    public final String storyId;

    public TimestampedStoryId(final String s, final long t) {
        this.storyId = s;
        this.timestamp = t;
    }
}
