package app.feed;

import android.content.Context;

/** Context of sections; BuildContext, below it, is what every layout and handler is handed. */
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
