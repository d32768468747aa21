package com.facebook.search.api;

import app.feed.SearchScope;

/** A search the user asks for: its text, the scope it is limited to, and the surface it comes from. */
public final class GraphSearchQuery {
    public final String queryText;
    public final SearchScope scope;
    public final String source;

    public GraphSearchQuery(String queryText, SearchScope scope, String source) {
        this.queryText = queryText;
        this.scope = scope;
        this.source = source;
    }
}
