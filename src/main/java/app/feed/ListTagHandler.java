/*
 * Turns ol, ul and li tags into OrderedListSpan items. Each list tag opens a nesting level,
 * records its type (1 for ol, 0 for ul) and resets that level's item count, and its closing tag
 * drops the level again. Each li opens a span on a fresh line. applySpan then raises the current
 * level's counter and attaches a span that carries the list type and item number.
 */
package app.feed;

import android.text.Editable;
import android.text.Spanned;

import org.xml.sax.Attributes;

public final class ListTagHandler extends SpanTagHandler {
    /**
     * Current nesting level: -1 means no list is open and 0 is the outermost list.
     */
    public int depth;
    /**
     * Indexed by nesting level with 100 slots, so applySpan folds level 100 and deeper into slot
     * 99.
     */
    public final int[] listTypes;
    public final int[] itemCounts;

    @Override
    public final boolean endTag(String tag, Editable editable) {
        if ("ol".equalsIgnoreCase(tag) || "ul".equalsIgnoreCase(tag)) {
            this.depth--;
            return true;
        } else if ("li".equalsIgnoreCase(tag)) {
            closeSpan(editable, this);
            return true;
        } else {
            return super.endTag(tag, editable);
        }
    }

    @Override
    public final boolean startTag(String tag, Attributes attributes, Editable editable) {
        if ("ol".equalsIgnoreCase(tag)) {
            int level = this.depth + 1;
            this.depth = level;
            // Levels past the arrays still count in depth but leave both arrays untouched.
            if (level < 100) {
                this.itemCounts[level] = 0;
                this.listTypes[level] = 1;
            }
            return true;
        } else if ("ul".equalsIgnoreCase(tag)) {
            int level = this.depth + 1;
            this.depth = level;
            if (level < 100) {
                this.itemCounts[level] = 0;
                this.listTypes[level] = 0;
            }
            return true;
        } else if (!"li".equalsIgnoreCase(tag)) {
            return super.startTag(tag, attributes, editable);
        } else {
            NewlineInserter.ensureNewline(editable);
            SpanTagHandler.openSpan(editable, this);
            return true;
        }
    }

    @Override
    public final void applySpan(Object tag, int start, int end, Editable editable) {
        int level = this.depth;
        // An li outside any list, at depth -1, gets no span.
        if (level >= 0) {
            if (level >= 100) {
                level = 99;
            }
            int[] counts = this.itemCounts;
            if (level >= counts.length) {
                level = counts.length - 1;
            }
            // Example: the second li of an ol at depth 0 raises itemCounts[0] from 1 to 2, so its
            // span shows item 2.
            counts[level] = counts[level] + 1;
            NewlineInserter.ensureNewline(editable);
            OrderedListSpan orderedListSpan = new OrderedListSpan();
            orderedListSpan.listType = this.listTypes[level];
            orderedListSpan.itemNumber = this.itemCounts[level];
            editable.setSpan(orderedListSpan, start, editable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public ListTagHandler() {
        super(null);
        this.depth = -1;
        this.listTypes = new int[100];
        this.itemCounts = new int[100];
    }
}
