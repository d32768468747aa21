/*
 * Turns anchor tags into link spans: startTag records the tag's href, and applySpan later wraps
 * the tag's text in a LinkSpan that uses a BrowserLauncher and that href.
 */
package app.feed;

import android.text.Editable;
import android.text.Spanned;

import org.xml.sax.Attributes;

public final class AnchorTagHandler extends SpanTagHandler {
    /**
     * Null when the anchor has no href attribute, and each new anchor overwrites it.
     */
    public String href;

    @Override
    public final boolean startTag(String tag, Attributes attributes, Editable editable) {
        if ("a".equalsIgnoreCase(tag)) {
            this.href = attributes.getValue("href");
        }
        return super.startTag(tag, attributes, editable);
    }

    @Override
    public final void applySpan(Object tag, int start, int end, Editable editable) {
        LinkSpan linkSpan = new LinkSpan(new BrowserLauncher(), this.href, -13215591);
        editable.setSpan(linkSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public AnchorTagHandler() {
        super("a");
    }
}
