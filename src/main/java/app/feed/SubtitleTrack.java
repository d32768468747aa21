/*
 * Holds a named subtitle track: either an empty placeholder with no cues and no locale, or cues
 * sorted in place together with a locale.
 */
package app.feed;

import java.util.Arrays;

/**
 * A subtitle track holding its cues in sorted order.
 */
public final class SubtitleTrack {
    public SubtitleCue[] cues;
    public final boolean isEmpty;
    public final String locale;
    public final String name;

    public SubtitleTrack(String str) {
        this.cues = new SubtitleCue[0];
        this.name = str;
        this.isEmpty = true;
        this.locale = null;
    }

    public SubtitleTrack(SubtitleCue[] subtitleCueArr, String str, String str2) {
        this.cues = subtitleCueArr;
        // Sorts the caller's array in place; the sync handler's forward scan and binary search
        // rely on this order.
        Arrays.sort(subtitleCueArr);
        this.name = str;
        this.isEmpty = false;
        this.locale = str2;
    }
}
