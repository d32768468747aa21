package app.feed;

import com.google.common.collect.ImmutableList;

/**
 * The camera fragment's session back handler and action items, in order. A back press goes to the
 * back handlers in order until one takes it.
 */
public final class ActionGroup {
    public final ImmutableList<?> items;

    public ActionGroup(ImmutableList<?> items) {
        this.items = items;
    }

    /** True when one of the group's back handlers took the press. */
    public boolean onBackPressed() {
        for (Object item : items) {
            if (item instanceof BackPressHandler && ((BackPressHandler) item).onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
