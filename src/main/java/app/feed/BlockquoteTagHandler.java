/*
 * Renders blockquote tags as a QuoteBackgroundSpan block, with a newline ensured both when the
 * quote opens and when it closes, so the background starts and ends on line boundaries.
 */
package app.feed;

import android.text.Editable;
import android.text.Spanned;

import org.xml.sax.Attributes;

public final class BlockquoteTagHandler extends SpanTagHandler {
    @Override
    public final boolean startTag(String tag, Attributes attributes, Editable editable) {
        if (!super.startTag(tag, attributes, editable)) {
            return false;
        }
        NewlineInserter.ensureNewline(editable);
        return true;
    }

    @Override
    public final void applySpan(Object tag, int start, int end, Editable editable) {
        ColorableSpan quoteBackgroundSpan = new QuoteBackgroundSpan();
        NewlineInserter.ensureNewline(editable);
        // Ends at editable.length() rather than end, so the newline just ensured is covered too.
        editable.setSpan(quoteBackgroundSpan, start, editable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public BlockquoteTagHandler() {
        super("blockquote");
    }
}
