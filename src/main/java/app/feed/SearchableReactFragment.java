package app.feed;

import android.os.Bundle;

import com.facebook.search.api.GraphSearchQuery;

/**
 * A React screen that searches: the scope it searches (its "search_scope" argument, a SearchScope
 * name; all when unset) and the surface its searches come from ("search_source").
 */
public class SearchableReactFragment extends FbReactFragment {
    public SearchScope searchScope = SearchScope.ALL;
    public String searchSource;

    @Override
    public void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null && arguments.getString("search_scope") != null) {
            searchScope = SearchScope.valueOf(arguments.getString("search_scope"));
        }
        searchSource = arguments != null ? arguments.getString("search_source", "react") : "react";
    }

    /** The search this screen stands for, with no text typed. */
    public GraphSearchQuery buildGraphSearchQuery() {
        return SearchQueryBuilder.build(searchScope, "", searchSource);
    }

    /** The part of the screen's host that implements the type (its title bar, say), or null. */
    public <T> T queryInterface(Class<T> type) {
        return getComponent(type);
    }
}
