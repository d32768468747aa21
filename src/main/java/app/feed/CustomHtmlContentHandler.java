/*
 * Wraps a SAX content handler so that a custom tag handler gets first pick of text and element
 * events while HTML is parsed into an Editable. For characters, startElement and endElement it
 * asks tagHandler first and forwards to wrappedHandler only when tagHandler is null or returns
 * false; every other event goes straight to wrappedHandler. Start and end events for an element
 * whose local name is fbhtml, in any letter case, reach neither handler, so the wrapper element
 * added around parsed input leaves no trace. editable and wrappedHandler must be set before events
 * arrive, since forwarding dereferences wrappedHandler without a check.
 */
package app.feed;

import android.text.Editable;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public final class CustomHtmlContentHandler implements ContentHandler {
    /**
     * Text the tag handler writes into; CustomHtmlTagHandler sets it when it installs this
     * handler.
     */
    public Editable editable;
    public ContentHandler wrappedHandler;
    /**
     * Optional; when null, every event passes through unchanged.
     */
    public CustomTagHandler tagHandler;

    @Override
    public final void characters(char[] cArr, int i, int i2) throws SAXException {
        CustomTagHandler customTagHandler = this.tagHandler;
        // A true result from appendText means the text was consumed and must not also be added by
        // the wrapped handler.
        if (customTagHandler == null || !customTagHandler.appendText(cArr, i, i2, this.editable)) {
            this.wrappedHandler.characters(cArr, i, i2);
        }
    }

    @Override
    public final void endDocument() throws SAXException {
        this.wrappedHandler.endDocument();
    }

    @Override
    public final void endElement(String str, String str2, String str3) throws SAXException {
        // Only the local name is tested; the qualified name in str3 is not checked.
        if (!"fbhtml".equalsIgnoreCase(str2)) {
            CustomTagHandler customTagHandler = this.tagHandler;
            if (customTagHandler == null || !customTagHandler.endTag(str2, this.editable)) {
                this.wrappedHandler.endElement(str, str2, str3);
            }
        }
    }

    @Override
    public final void endPrefixMapping(String str) throws SAXException {
        this.wrappedHandler.endPrefixMapping(str);
    }

    @Override
    public final void ignorableWhitespace(char[] cArr, int i, int i2) throws SAXException {
        this.wrappedHandler.ignorableWhitespace(cArr, i, i2);
    }

    @Override
    public final void processingInstruction(String str, String str2) throws SAXException {
        this.wrappedHandler.processingInstruction(str, str2);
    }

    @Override
    public final void setDocumentLocator(Locator locator) {
        this.wrappedHandler.setDocumentLocator(locator);
    }

    @Override
    public final void skippedEntity(String str) throws SAXException {
        this.wrappedHandler.skippedEntity(str);
    }

    @Override
    public final void startDocument() throws SAXException {
        this.wrappedHandler.startDocument();
    }

    @Override
    public final void startElement(String str, String str2, String str3, Attributes attributes) throws SAXException {
        if (!"fbhtml".equalsIgnoreCase(str2)) {
            CustomTagHandler customTagHandler = this.tagHandler;
            if (customTagHandler == null || !customTagHandler.startTag(str2, attributes, this.editable)) {
                this.wrappedHandler.startElement(str, str2, str3, attributes);
            }
        }
    }

    @Override
    public final void startPrefixMapping(String str, String str2) throws SAXException {
        this.wrappedHandler.startPrefixMapping(str, str2);
    }
}
