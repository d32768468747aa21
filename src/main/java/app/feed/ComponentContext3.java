package app.feed;

import android.content.Context;

/** Component context under the name section code reads. */
public class ComponentContext3 extends RenderContext {
    public ComponentContext3(Context context) {
        super(context);
    }

    public ComponentContext3(ComponentContext2 other) {
        super(other);
    }
}
