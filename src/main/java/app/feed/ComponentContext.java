package app.feed;

import android.content.Context;

/** Component context under its other name; components mounted by LithoView receive one. */
public class ComponentContext extends ComponentContext2 {
    public ComponentContext(Context context) {
        super(context);
    }

    public ComponentContext(ComponentContext2 other) {
        super(other);
    }
}
