/*
 * Immutable description of one cell button: label, accessibility description, size, click handler
 * and metadata. createButton in the friending list cell reads every field except metadata.
 */
package app.feed;

public final class ButtonConfig {
    public final String label;
    public final String contentDescription;
    public final ButtonSize size;
    public final ClickEventHandler clickHandler;
    public final ButtonMetadata metadata;

    public ButtonConfig(String label, String contentDescription, ButtonSize size, ClickEventHandler clickHandler, ButtonMetadata metadata) {
        this.label = label;
        this.contentDescription = contentDescription;
        this.size = size;
        this.clickHandler = clickHandler;
        this.metadata = metadata;
    }
}
