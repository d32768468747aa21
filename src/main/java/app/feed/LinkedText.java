/*
 * Pairs a text with its links and lays them over a SpannableString copy as URLSpans.
 */
package app.feed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;

import java.util.List;

/** A text and the links in it. */
public final class LinkedText {
    public final CharSequence text;
    public final List<TextLink> links;

    public LinkedText(CharSequence text, List links) {
        this.text = text;
        this.links = links;
    }

    /** The text with each link as a clickable span. */
    public CharSequence toSpanned() {
        SpannableString spanned = new SpannableString(text);
        for (TextLink link : links) {
            // Ranges are clamped to the text. A negative start becomes 0, and the end stops at the
            // length, so start 8 with length 10 on 12 characters spans 8 to 12. Empty ranges are
            // skipped.
            int start = Math.max(0, link.start);
            int end = Math.min(text.length(), start + link.length);
            if (start < end) {
                spanned.setSpan(new URLSpan(link.url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spanned;
    }
}
