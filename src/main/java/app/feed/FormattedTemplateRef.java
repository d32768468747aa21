/*
 * Immutable pairing of a MessageFormatTemplate with an int index; the constructor only stores
 * both.
 */
package app.feed;

public final class FormattedTemplateRef {
    public final int index;
    public final MessageFormatTemplate template;

    public FormattedTemplateRef(MessageFormatTemplate template, int index) {
        super();
        this.template = template;
        this.index = index;
        return;
    }
}
