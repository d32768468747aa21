/*
 * Carries text and its display duration, which the sync handler sets to a cue's end minus start.
 */
package app.feed;

/**
 * Representation of a subtitle span.
 */
public final class SubtitleSpan {
    public final long durationMs;
    public final String text;

    public SubtitleSpan(String str, long durationMs) {
        this.text = str;
        this.durationMs = durationMs;
    }
}
