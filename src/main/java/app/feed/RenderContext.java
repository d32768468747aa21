package app.feed;

import android.content.Context;

/** Component context under the name render methods read. */
public class RenderContext extends LayoutContext {
    public RenderContext(Context context) {
        super(context);
    }

    public RenderContext(ComponentContext2 other) {
        super(other);
    }
}
