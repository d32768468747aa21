/*
 * Issues at most one count request at a time and keeps the built result in cvcCountModel.
 * CvcCountFetchCallback fills that field when the request completes.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.query.QueryString;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class CvcCountFetcher {
    public ScopedProvider2 $ul_mInjectionContext;
    /**
     * Null while a request is in flight and after a failed one.
     */
    public CacheKey2 cvcCountModel;
    /**
     * Last submitted request; new fetches are gated on it being done.
     */
    public ListenableFuture pendingFetch;

    public CvcCountFetcher(InjectorContext injectorLike) {
        this.$ul_mInjectionContext = new ScopedProvider2(4, injectorLike);
    }

    public final void fetchCvcCount(String story, int like_count, Context context) {
        ListenableFuture listenableFuture = this.pendingFetch;
        // A call made while the previous fetch is unfinished is dropped along with its arguments.
        // Completed, failed and cancelled futures all count as done.
        if (listenableFuture != null && !listenableFuture.isDone()) {
            return;
        }
        QueryString query = new QueryString(175);
        query.addStringVariable(story, 148);
        query.setIntVariable("cvc_count", like_count);
        query.putInputParam(((ClientIdProvider) ServiceLocator2.getInstance(1, 16797, this.$ul_mInjectionContext)).provide(), 8);
        // Cleared before submitting, so readers never see the previous story's model during a new
        // fetch.
        this.cvcCountModel = null;
        GraphQLRequest2 request = GraphQLRequest2.of(query);
        request.setFetchPolicy(FetchPolicy2.FETCH_AND_FILL);
        this.pendingFetch = ((GraphQLService2) ServiceLocator2.getInstance(0, 8766, this.$ul_mInjectionContext)).submit(request);
        // The callback runs on an executor taken from the injector, not on the caller's thread.
        FutureCallbacks.addCallback(this.pendingFetch, new CvcCountFetchCallback(this, context), (ExecutorService) ServiceLocator2.getInstance(2, 8293, this.$ul_mInjectionContext));
    }
}
