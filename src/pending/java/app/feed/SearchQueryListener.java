/*
 * Query listener for the picker fragment that counts each query change in the search state and
 * passes the query to the controller's search.
 */
package app.feed;

public final class SearchQueryListener implements QueryChangeListener {
    public final MinutiaePickerFragment picker;

    public SearchQueryListener(MinutiaePickerFragment picker) {
        this.picker = picker;
    }

    @Override
    public final void onQueryChanged(String query) {
        picker.searchState.queryCount++;
        picker.controller.search(query);
    }
}
