package X;

import app.feed.ComponentContext2;
import app.feed.SectionContext;

/** The context a list section is built in, made from its LithoView's component context. */
public class ListComponentContext extends SectionContext {
    public ListComponentContext(ComponentContext2 other) {
        super(other);
    }
}
