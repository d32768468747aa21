package app.feed;

import com.facebook.widget.recyclerview.BetterGridLayoutManager;

/** Lays out the verb selector's list: one verb a row. */
public final class VerbClickHandler extends BetterGridLayoutManager {
    public final MinutiaeVerbSelectorFragment fragment;

    public VerbClickHandler(MinutiaeVerbSelectorFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
