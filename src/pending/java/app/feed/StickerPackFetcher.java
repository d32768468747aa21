/*
 * Fetches a sticker pack by id, passing the session cache value as an extra input. It keeps three
 * pieces of shared state: the caller's callback, the pending future and a subscribe broadcast
 * registration. Results reach the callback through StickerPackQueryCallback, which reads the
 * callback from this object at delivery time.
 */
package app.feed;

import com.facebook.graphql.query.GQSQString;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class StickerPackFetcher {
    public final AnalyticsHelper analyticsHelper;
    public StickerPackFetchCallback2 callback;
    public final SessionCache2 sessionCache;
    public final ExecutorService executor;
    public ListenableFuture pendingFetch;
    public BroadcastReceiverRegistration registration;
    public BroadcastRegistry broadcastRegistry;

    public StickerPackFetcher(InjectorContext context) {
        this.analyticsHelper = AnalyticsHelper.getInstance(context);
        this.executor = ExecutorProvider.getExecutorService(context);
        this.sessionCache = SessionCache2.getInstance(context);
        this.broadcastRegistry = BroadcastRegistryFactory.getInstance(context);
    }

    /**
     * The callback is dropped first, so any result or failure delivered afterwards finds no
     * callback. Then the future is cancelled with interruption and the receiver is unregistered.
     */
    public final void clear() {
        this.callback = null;
        if (this.pendingFetch != null) {
            this.pendingFetch.cancel(true);
            this.pendingFetch = null;
        }
        if (this.registration != null) {
            this.registration.unregister();
            this.registration = null;
        }
    }

    public final void fetch(String packId, StickerPackFetchCallback2 fetchCallback) {
        // Replaces any earlier callback, so results of a previous fetch that is still in flight
        // also go to this callback.
        this.callback = fetchCallback;
        GQSQString query = new GQSQString(448);
        query.addStringVariable(packId, 49);
        query.putInputParam(this.sessionCache.getValue(), 8);
        this.pendingFetch = this.analyticsHelper.execute(GraphQLRequest2.create(query));
        FutureCallbacks.addCallback(this.pendingFetch, new StickerPackQueryCallback(this, packId), this.executor);
    }
}
