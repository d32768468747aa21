package app.feed;

/** The ticket management list screen's listener, handed to its orders query (ManagementPassConfig). */
public final class TicketsListener {
    public final ManagementListFragment fragment;

    public TicketsListener(ManagementListFragment fragment) {
        this.fragment = fragment;
    }
}
