package app.feed;

/** Callbacks of the verb list's search field: the typed query changed. */
public interface ItemCallbacks {
    void onQueryChanged(String query);
}
