/*
 * Orders spans by their start offset within one Spanned, smallest first; a span not attached to it
 * reports -1 and sorts ahead of all others.
 */
package app.feed;

import android.text.Spanned;

import java.util.Comparator;

public final class SpanStartComparator implements Comparator {
    public final Spanned spanned;

    public SpanStartComparator(Spanned spanned) {
        this.spanned = spanned;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return this.spanned.getSpanStart(obj) - this.spanned.getSpanStart(obj2);
    }
}
