package X;

import app.feed.Section;

/** A section that a section factory builds for a surface's list. */
public abstract class _2fn extends Section {
    protected _2fn(String simpleName) {
        super(simpleName);
    }
}
