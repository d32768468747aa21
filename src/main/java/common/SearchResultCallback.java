/*
 * Passes the outcome of one search fetch to the presenter in presenterHolder, tagged with the
 * query it was made for. A success passes the result's data when it is a List. A null result, null
 * data or data of any other type passes an empty list instead.
 */
package common;

import app.feed.ErrorReporter2;
import app.feed.PresenterHolder3;
import app.feed.ServiceLocator2;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

/** Hands the answer to one search query to the tab that asked; a failed fetch shows no results. */
public final class SearchResultCallback implements FutureCallback<GraphQLResult> {
    public final SearchResultFetcher fetcher;
    public final PresenterHolder3 presenterHolder;
    public final String query;

    public SearchResultCallback(SearchResultFetcher fetcher, PresenterHolder3 presenterHolder, String query) {
        this.fetcher = fetcher;
        this.presenterHolder = presenterHolder;
        this.query = query;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(GraphQLResult result) {
        Object data = result == null ? null : result.data;
        presenterHolder.presenter.showResults(query,
                data instanceof List ? (List<? extends TreeJNI>) data : ImmutableList.<TreeJNI>of());
    }

    /**
     * A failure is first reported under the tag SearchResultFetcher, through the ErrorReporter2 in
     * slot 2 of the fetcher's provider. It then shows an empty list, so the presenter still gets
     * an answer for the query.
     */
    @Override
    public void onFailure(Throwable t) {
        ((ErrorReporter2) ServiceLocator2.getService(2, 41602, fetcher.provider)).report("SearchResultFetcher", t);
        presenterHolder.presenter.showResults(query, ImmutableList.<TreeJNI>of());
    }
}
