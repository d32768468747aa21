/*
 * Styles pre and code tags. A pre block starts on a fresh line and sets inPreBlock, so its text is
 * appended verbatim, and it gets a QuoteBackgroundSpan when it closes. Code text gets a monospace
 * typeface, plus a background color only outside a pre block. Any other tag is declined by
 * returning false.
 */
package app.feed;

import android.text.Editable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.TypefaceSpan;

import org.xml.sax.Attributes;

public final class PreCodeTagHandler extends SpanTagHandler {
    /**
     * True between a pre tag's opening and closing; appendText and the code branch of applySpan
     * both read it.
     */
    public boolean inPreBlock = false;

    public PreCodeTagHandler() {
        super(null);
    }

    @Override
    public final boolean appendText(char[] chars, int start, int length, Editable editable) {
        // Returning false means the text was not consumed here.
        if (!this.inPreBlock) {
            return false;
        }
        editable.append(new String(chars, start, length));
        return true;
    }

    @Override
    public final boolean endTag(String tag, Editable editable) {
        // Matches exactly and is case-sensitive, unlike the equalsIgnoreCase checks in the list
        // and anchor handlers.
        if ("pre".equals(tag)) {
            closeSpan(editable, "pre");
            this.inPreBlock = false;
            return true;
        } else if (!"code".equals(tag)) {
            return false;
        } else {
            closeSpan(editable, "code");
            return true;
        }
    }

    @Override
    public final boolean startTag(String tag, Attributes attributes, Editable editable) {
        if ("pre".equals(tag)) {
            NewlineInserter.ensureNewline(editable);
            SpanTagHandler.openSpan(editable, "pre");
            this.inPreBlock = true;
            return true;
        } else if (!"code".equals(tag)) {
            return false;
        } else {
            SpanTagHandler.openSpan(editable, "code");
            return true;
        }
    }

    @Override
    public final void applySpan(Object tag, int start, int end, Editable editable) {
        if (tag.equals("pre")) {
            NewlineInserter.ensureNewline(editable);
            ColorableSpan quoteBackgroundSpan = new QuoteBackgroundSpan();
            quoteBackgroundSpan.setColor(-7829368);
            // The span runs to the end of the text, past the newline just ensured, rather than
            // stopping at end.
            editable.setSpan(quoteBackgroundSpan, start, editable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (tag.equals("code")) {
            // A code element nested in pre closes while inPreBlock is still true, so it skips the
            // background color and gets only monospace.
            if (!this.inPreBlock) {
                editable.setSpan(new BackgroundColorSpan(-1118482), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            editable.setSpan(new TypefaceSpan("monospace"), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
