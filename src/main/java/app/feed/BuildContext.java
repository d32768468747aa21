package app.feed;

import android.content.Context;

/** Component context under the name UiComponent layouts take; the most derived context. */
public class BuildContext extends SectionContext {
    public BuildContext(Context context) {
        super(context);
    }

    public BuildContext(ComponentContext2 other) {
        super(other);
    }
}
