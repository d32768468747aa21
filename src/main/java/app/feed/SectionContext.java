package app.feed;

import android.content.Context;

/** Context of sections; the most derived context, handed to every layout and handler. */
public class SectionContext extends ComponentContext3 {
    public SectionContext(Context context) {
        super(context);
    }

    public SectionContext(ComponentContext2 other) {
        super(other);
    }

    public Component getComponentInstance() {
        return componentScope;
    }
}
