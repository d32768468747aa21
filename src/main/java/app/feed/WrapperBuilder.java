/*
 * Puts content into a single-child Column and sets the click event, content description and, when
 * a highlight is given, the background on the built component. The public fields are set directly
 * before buildWrapper is called.
 */
package app.feed;

/** Builds a clickable wrapper around one part: click handler, accessibility label and pressed highlight. */
public class WrapperBuilder {
    public final ComponentContext2 context;
    public Component content;
    public ComponentEvent clickHandler;
    public CharSequence accessibilityLabel;
    public TouchHighlight highlight;

    public WrapperBuilder(ComponentContext2 context) {
        this.context = context;
    }

    public Component buildWrapper() {
        ContainerBuilder row = Column.create(context);
        row.child(content);
        Component wrapper = row.build();
        // A null clickHandler or label is assigned as it is.
        wrapper.clickEvent = clickHandler;
        wrapper.contentDescription = accessibilityLabel;
        if (highlight != null) wrapper.background = highlight.toDrawable();
        return wrapper;
    }
}
