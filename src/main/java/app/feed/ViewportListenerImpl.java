package app.feed;

/** The ticket management list screen's viewport listener. */
public final class ViewportListenerImpl implements ViewportListener {
    public final ManagementListFragment fragment;

    public ViewportListenerImpl(ManagementListFragment fragment) {
        this.fragment = fragment;
    }
}
