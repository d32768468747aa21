/*
 * Chained setters for the fields held by WrapperBuilder; each returns this.
 */
package app.feed;

/** The clickable wrapper's setters. */
public class ClickableWrapperBuilder extends WrapperBuilder {
    public ClickableWrapperBuilder(ComponentContext2 context) {
        super(context);
    }

    public ClickableWrapperBuilder content(ComponentUtils2 builder) {
        // The passed builder's build() runs right here, and a null builder sets content to null.
        this.content = builder != null ? builder.build() : null;
        return this;
    }

    /**
     * Each setter overwrites its field, so the last call wins.
     */
    public ClickableWrapperBuilder clickHandler(ComponentEvent handler) {
        this.clickHandler = handler;
        return this;
    }

    public ClickableWrapperBuilder accessibilityLabel(CharSequence label) {
        this.accessibilityLabel = label;
        return this;
    }

    public ClickableWrapperBuilder highlight(TouchHighlight highlight) {
        this.highlight = highlight;
        return this;
    }
}
