package app.feed;

import android.text.Editable;

import org.xml.sax.Attributes;

/** Handles HTML elements and text before the platform parser does; true when it took the event. */
public interface CustomTagHandler {
    boolean appendText(char[] chars, int start, int length, Editable editable);

    boolean startTag(String tag, Attributes attributes, Editable editable);

    boolean endTag(String tag, Editable editable);
}
