package app.feed;

import com.facebook.ui.search.SearchEditText;

/** The search field of the search title bar shown now (null when none is). */
public final class SearchEditTextHolder {
    public SearchEditText searchEditText;
}
