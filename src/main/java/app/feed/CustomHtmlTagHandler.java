/*
 * Html.TagHandler that does a one-time switch: on the first tag it is called for, it hands the
 * output Editable and the reader's current content handler to the given CustomHtmlContentHandler,
 * which then receives all later parse events. After that, handleTag does nothing.
 */
package app.feed;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public final class CustomHtmlTagHandler implements Html.TagHandler {
    /**
     * Without this flag a second call would read the wrapper back as the reader's handler and wrap
     * it around itself.
     */
    public boolean installed = false;
    public final CustomHtmlContentHandler contentHandler;

    // On the first tag, puts the custom content handler in front of the reader's own one.
    @Override
    public final void handleTag(boolean z, String str, Editable editable, XMLReader xMLReader) {
        if (!this.installed) {
            CustomHtmlContentHandler handler = this.contentHandler;
            handler.editable = editable;
            handler.wrappedHandler = xMLReader.getContentHandler();
            xMLReader.setContentHandler(this.contentHandler);
            this.installed = true;
        }
    }

    public CustomHtmlTagHandler(CustomHtmlContentHandler customHtmlContentHandler) {
        this.contentHandler = customHtmlContentHandler;
    }
}
