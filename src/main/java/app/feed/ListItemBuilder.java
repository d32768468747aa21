package app.feed;

import com.facebook.common.callercontext.CallerContext;

/** A list row of a type (e.g. a radio button, checked or not) with its text and tap handler. */
public class ListItemBuilder {
    // Props that com.facebook.litho.MergedComponentBuilder sets.
    public ListItemKey key;
    public final ComponentContext2 context;
    public boolean checked;
    public ListItemType type = ListItemType.DEFAULT;
    public CharSequence text;
    /** The row container (with its accessibility) to fill; a new one when not given. */
    public ListItemContainerBuilder container;
    public ComponentEvent clickHandler;

    public ListItemBuilder(ComponentContext2 context) {
        this.context = context;
    }

    public ListItemBuilder type(ListItemType type) {
        this.type = type;
        return this;
    }

    public ListItemBuilder text(CharSequence text) {
        this.text = text;
        return this;
    }

    public Component build(CallerContext callerContext) {
        ListItemContainerBuilder builder = container != null ? container : ListItemContainer.create(context);
        ListItemContainer row = (ListItemContainer) builder.build(callerContext);
        row.type = type;
        row.checked = checked;
        row.title = text;
        if (clickHandler != null) {
            row.clickEvent = clickHandler;
        }
        return row;
    }
}
