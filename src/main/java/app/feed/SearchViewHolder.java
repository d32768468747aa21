package app.feed;

import com.facebook.ui.search.SearchEditText;

/**
 * Simple holder for the search edit view.
 */
public final class SearchViewHolder {

    /**
     * Null until a caller assigns it.
     */
    public SearchEditText searchEditText;

}
