package app.feed;

import android.text.Editable;
import android.text.Spanned;

import org.xml.sax.Attributes;

/**
 * A handler of one HTML tag (null: the subclass matches its own tags) that marks where the
 * element opens and, when it closes, styles the text between with applySpan.
 */
public abstract class SpanTagHandler implements CustomTagHandler {
    private final String tag;

    protected SpanTagHandler(String tag) {
        this.tag = tag;
    }

    /** Where an element opened: a zero-width mark naming it. */
    static final class OpenMark {
        final Object tag;

        OpenMark(Object tag) {
            this.tag = tag;
        }
    }

    public static void openSpan(Editable editable, Object tag) {
        int at = editable.length();
        editable.setSpan(new OpenMark(tag), at, at, Spanned.SPAN_MARK_MARK);
    }

    /** Closes the last open element of tag and styles its text. */
    public void closeSpan(Editable editable, Object tag) {
        OpenMark[] marks = editable.getSpans(0, editable.length(), OpenMark.class);
        for (int i = marks.length - 1; i >= 0; i--) {
            if (marks[i].tag.equals(tag)) {
                int start = editable.getSpanStart(marks[i]);
                editable.removeSpan(marks[i]);
                applySpan(tag, start, editable.length(), editable);
                return;
            }
        }
    }

    @Override
    public boolean appendText(char[] chars, int start, int length, Editable editable) {
        return false;
    }

    @Override
    public boolean startTag(String tag, Attributes attributes, Editable editable) {
        if (this.tag == null || !this.tag.equalsIgnoreCase(tag)) {
            return false;
        }
        openSpan(editable, this.tag);
        return true;
    }

    @Override
    public boolean endTag(String tag, Editable editable) {
        if (this.tag == null || !this.tag.equalsIgnoreCase(tag)) {
            return false;
        }
        closeSpan(editable, this.tag);
        return true;
    }

    public abstract void applySpan(Object tag, int start, int end, Editable editable);
}
