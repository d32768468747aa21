/*
 * Holds one subtitle cue's start time, end time and text; ordering, equality and hashing all use
 * those three fields, so sorted cue arrays run chronologically.
 */
package app.feed;

public final class SubtitleCue implements Comparable {
    public final int endMs;
    public final String text;
    public final int startMs;

    public SubtitleCue(int i, int i2, String str) {
        this.startMs = i;
        this.endMs = i2;
        this.text = str;
    }

    @Override
    public final int compareTo(Object obj) {
        SubtitleCue subtitleCue = (SubtitleCue) obj;
        // Subtraction is exact when both start times are non-negative; ties fall back to end time
        // and then to text order.
        int i = this.startMs - subtitleCue.startMs;
        if (i == 0) {
            i = this.endMs - subtitleCue.endMs;
            if (i == 0) {
                i = this.text.compareTo(subtitleCue.text);
            }
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SubtitleCue)) {
            return false;
        }
        SubtitleCue subtitleCue = (SubtitleCue) obj;
        if (this.startMs == subtitleCue.startMs && this.endMs == subtitleCue.endMs && this.text.equals(subtitleCue.text)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the same fields equals compares, so equal cues hash equally; e.g. start 0 and end
        // 1000 give (629*37+1000)*37 = 898101 plus the text's hash.
        return ((629 + this.startMs) * 37 + this.endMs) * 37 + this.text.hashCode();
    }
}
