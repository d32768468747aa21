/*
 * Keeps one SearchActivity reference, set at construction and never reassigned.
 */
package app.feed;

import com.facebook.lasso.ui.search.SearchActivity;

public final class SearchActivityHolder {
    public final SearchActivity activity;

    public SearchActivityHolder(final SearchActivity aActivity) {
        activity = aActivity;
    }
}
