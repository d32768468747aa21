package app.feed;

/** The ticket management list screen's scroll listener. */
public final class ScrollListener {
    public final ManagementListFragment fragment;

    public ScrollListener(ManagementListFragment fragment) {
        this.fragment = fragment;
    }
}
