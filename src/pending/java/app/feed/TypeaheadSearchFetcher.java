/*
 * Runs a typeahead search for the text in mQuery, which is assigned from outside, for example by
 * GroupTokenFilter.setQuery. fetchSearchResults sends a GraphQL request and returns at once. A
 * TypeaheadSearchCallback, built from this fetcher and the caller's callback, receives the result
 * on an executor obtained from the injector.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.graphql.query.GraphQlQueryString;

import java.util.concurrent.ExecutorService;

public final class TypeaheadSearchFetcher implements TypeaheadFetcher {
    public ScopedProvider2 mInjector;
    public String mQuery;

    public TypeaheadSearchFetcher(InjectorContext injectorContext) {
        this.mInjector = new ScopedProvider2(2, injectorContext);
    }

    @Override
    public void fetchSearchResults(TokenResultsCallback resultsCallback) {
        // For a null or empty query nothing is sent, and the caller's callback is never invoked.
        if (!(this.mQuery == null || TextUtils.isEmpty(this.mQuery))) {
            GraphQlQueryString searchQuery = new GraphQlQueryString(184);
            searchQuery.setStringParamById(this.mQuery, 148);
            GraphQlRequest request = GraphQlRequest.fromQuery(searchQuery);
            FutureCallbacks.addCallback(((AnalyticsHelper) ServiceLocator2.getInstance(0, 8766, this.mInjector)).execute(request), new TypeaheadSearchCallback(this, resultsCallback), (ExecutorService) ServiceLocator2.getInstance(1, 8293, this.mInjector));
        }
    }
}
