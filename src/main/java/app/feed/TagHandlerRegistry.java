/*
 * Chains CustomTagHandler instances behind one handler: each call tries the handlers in list order
 * and stops at the first that returns true, so earlier handlers take precedence. An empty list
 * handles nothing and returns false, and the same rule holds for text, start tags and end tags.
 */
package app.feed;

import android.text.Editable;

import org.xml.sax.Attributes;

import java.util.ArrayList;
import java.util.List;

/** Hands each HTML event to the registered handlers in order, until one takes it. */
public final class TagHandlerRegistry implements CustomTagHandler {
    public final List<CustomTagHandler> handlers = new ArrayList<>();

    @Override
    public boolean appendText(char[] chars, int start, int length, Editable editable) {
        for (CustomTagHandler handler : handlers) {
            // Once a handler accepts the text, later handlers never see it.
            if (handler.appendText(chars, start, length, editable)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean startTag(String tag, Attributes attributes, Editable editable) {
        for (CustomTagHandler handler : handlers) {
            if (handler.startTag(tag, attributes, editable)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean endTag(String tag, Editable editable) {
        for (CustomTagHandler handler : handlers) {
            if (handler.endTag(tag, editable)) {
                return true;
            }
        }
        return false;
    }
}
