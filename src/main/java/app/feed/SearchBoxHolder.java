package app.feed;

import com.facebook.search.common.searchbox.SearchBox;

/** The search box of the search title bar shown now (null when none is). */
public final class SearchBoxHolder {
    public SearchBox searchBox;
}
