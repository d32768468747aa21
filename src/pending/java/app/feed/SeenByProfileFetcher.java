/*
 * Pages through the profiles that have seen a feedback item. Each showProfileList call queries by
 * feedback id with the page count, session id, a max_seen_by value and the caller's cursor as
 * after_seen_by. It fetches through a cache wrapper on the fetch executor, maps the result with
 * SeenByResultMapper on the transform executor, and tracks the future with the caller's mapper.
 * destroy clears the cache wrapper.
 */
package app.feed;

import com.google.common.util.concurrent.Futures;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.ufiservices.flyout.params.ProfileListParams;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class SeenByProfileFetcher implements ProfileListFlyout {
    /**
     * Incremented on every call so that each request gets its own cache key.
     */
    public int requestCounter = 0;
    public final ActionDispatcher3 futureProcessor;
    public final ExecutorService transformExecutor;
    public final ExecutorService fetchExecutor;
    public final ImageSizeConfig sessionProvider;
    public final MutationHelper queryConfig;
    public ScopedProvider2 component;

    public SeenByProfileFetcher(InjectorContext injector) {
        this.component = new ScopedProvider2(2, injector);
        this.futureProcessor = GlobalServices.getInstance(injector);
        this.transformExecutor = ExecutorProvider.getTransformExecutor(injector);
        this.fetchExecutor = ExecutorProvider.getFetchExecutor(injector);
        this.sessionProvider = ImageSizeConfig.getInstance(injector);
        this.queryConfig = MutationHelper.getInstance(injector);
    }

    /**
     * Fetches the seen-by profile list for a feedback ID.
     */
    @Override
    public final void showProfileList(ProfileListParams params, AbstractFutureCallback mapper,
            ResultCallback8 resultCallback, boolean sessionMismatch, String cursor, CallerContext callerContext) {
        String feedbackId = params.feedbackId;

        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(23);
        query.putIntParam(MutationHelper.getPageCount().intValue(), 79);
        query.addStringVariable(sessionProvider.getSessionId().toString(), 99);
        query.addStringVariable(feedbackId, 49);
        query.addNamedVariable("max_seen_by", 25);
        // The caller's cursor becomes the after_seen_by variable, which is how successive calls
        // page forward.
        query.addCursorVariable("after_seen_by", cursor);

        GraphQLRequest2 request = GraphQLRequest2.create(query);
        request.setFetchPolicy(FetchPolicy2.FETCH_AND_FILL);

        CacheWrapper cacheWrapper =
            (CacheWrapper)ServiceLocator2.getService(1, 8782, this.component);
        // Post-increment numbers keys from zero: a query id "Q" gives "Q_0" on the first call and
        // "Q_1" on the next.
        String requestId = ((GraphQlQuery3) request.getQuery()).queryId
            + "_" + (requestCounter++);

        final ListenableFuture dataFuture = cacheWrapper.fetch(requestId, request,
            new SeenByResultListener(this, resultCallback), fetchExecutor);

        // A single transform maps the fetched data, with no separate unwrap step before it.
        ListenableFuture transformed = Futures.transform(dataFuture,
            new SeenByResultMapper(this), transformExecutor);
        futureProcessor.track(transformed, mapper);
    }

    @Override
    public final void destroy() {
        ((CacheWrapper)ServiceLocator2.getService(1, 8782, this.component)).clear();
    }

    @Override
    public final ProfileType getFlyoutView() {
        return ProfileType.SEEN_BY_FOR_FEEDBACK_ID;
    }

    @Override
    public final boolean isShowing() {
        // Always reports true, whatever the request state.
        return true;
    }
}
