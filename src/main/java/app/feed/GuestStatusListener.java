package app.feed;

/** The ticket management list's link from its orders section back to the list screen. */
public final class GuestStatusListener {
    public final ManagementListFragment fragment;

    public GuestStatusListener(ManagementListFragment fragment) {
        this.fragment = fragment;
    }
}
