/*
 * Query listener for the selector activity. It counts each query change in the activity's search
 * state and passes the query to the activity's controller search. The count is raised before the
 * search starts.
 */
package app.feed;

import com.facebook.composer.minutiae.activity.MinutiaeObjectSelectorActivity;

public final class SearchQueryWatcher implements QueryChangeListener {
    public final MinutiaeObjectSelectorActivity activity;

    public SearchQueryWatcher(MinutiaeObjectSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onQueryChanged(String query) {
        activity.searchState.queryCount++;
        activity.controller.search(query);
    }
}
