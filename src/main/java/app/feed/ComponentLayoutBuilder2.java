package app.feed;

import com.facebook.common.callercontext.CallerContext;

/** Builder of a ListItemContainer row. */
public class ComponentLayoutBuilder2 extends ComponentUtils2 {
    private ListItemContainer item() {
        return (ListItemContainer) target;
    }

    public ComponentLayoutBuilder2 setTitle(int resId) {
        item().title = mContext.getString(resId);
        return this;
    }

    public ComponentLayoutBuilder2 setSubtitle(int resId) {
        item().subtitle = mContext.getString(resId);
        return this;
    }

    public ComponentLayoutBuilder2 setStartIcon(ComponentHolder7 icon) {
        item().startIcon = icon;
        return this;
    }

    /** The row; callerContext names the surface it is shown on (for image loads), unused here. */
    public Component build(CallerContext callerContext) {
        return build();
    }
}
