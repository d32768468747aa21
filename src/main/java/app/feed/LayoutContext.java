package app.feed;

import android.content.Context;

/** Component context under the name layouts of sections and components read. */
public class LayoutContext extends ComponentContext {
    public LayoutContext(Context context) {
        super(context);
    }

    public LayoutContext(ComponentContext2 other) {
        super(other);
    }
}
