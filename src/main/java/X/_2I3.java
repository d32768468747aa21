package X;

import app.feed.StateValue;

/** State value under its short name. */
public abstract class _2I3 extends StateValue {
}
