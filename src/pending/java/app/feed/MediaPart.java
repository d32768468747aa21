/*
 * Immutable value for one media piece: its source, its duration in milliseconds and its path.
 */
package app.feed;

public final class MediaPart {
    public final long durationMs;
    public final String path;
    public final MediaSource3 source;

    public MediaPart(MediaSource3 mediaSource3, long j, String str) {
        this.source = mediaSource3;
        this.durationMs = j;
        this.path = str;
    }
}
