package app.feed;

/** A query typed into the verb selector's search field filters its verbs. */
public final class VerbItemCallbacks implements ItemCallbacks {
    public final MinutiaeVerbSelectorFragment fragment;

    public VerbItemCallbacks(MinutiaeVerbSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onQueryChanged(String query) {
        fragment.searchController.controller.search(query);
    }
}
