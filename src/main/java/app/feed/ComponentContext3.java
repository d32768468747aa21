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

    /** The section whose children are built in this context; null for a component's. */
    public Section getSection() {
        return componentScope instanceof Section ? (Section) componentScope : null;
    }
}
