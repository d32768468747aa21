package app.feed;

import com.facebook.search.api.GraphSearchQuery;

/** Builds the search query of a scoped search screen. */
public final class SearchQueryBuilder {
    private SearchQueryBuilder() {
    }

    public static GraphSearchQuery build(SearchScope scope, String queryText, String source) {
        return new GraphSearchQuery(queryText, scope, source);
    }
}
