package X;

import app.feed.StateValue;

/** A progress (0 to 1) that a screen and its component share: set by the one, read by the other. */
public final class ProgressValue extends StateValue {
    public ProgressValue(float initial) {
        set(initial);
    }
}
