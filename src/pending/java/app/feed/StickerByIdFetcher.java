/*
 * Starts a query for one sticker by pack id and sticker id through the analytics helper. The
 * outcome is delivered to the caller's callback on the injected executor through
 * StickerByIdQueryCallback.
 */
package app.feed;

import com.facebook.graphql.query.GQSQString;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class StickerByIdFetcher {
    public final AnalyticsHelper analyticsHelper;
    public final ExecutorService executor;
    public ListenableFuture pendingFetch;

    public StickerByIdFetcher(InjectorContext context) {
        this.analyticsHelper = AnalyticsHelper.getInstance(context);
        this.executor = ExecutorProvider.getExecutorService(context);
    }

    public final void fetch(String packId, String stickerId, StickerFetchCallback fetchCallback) {
        GQSQString query = new GQSQString(447);
        query.addStringVariable(packId, 49);
        query.setVariable("stickerID", stickerId);
        // The future is kept in pendingFetch, and each call replaces the previous one.
        this.pendingFetch = this.analyticsHelper.execute(GraphQLRequest2.create(query));
        FutureCallbacks.addCallback(this.pendingFetch, new StickerByIdQueryCallback(this, fetchCallback), this.executor);
    }
}
