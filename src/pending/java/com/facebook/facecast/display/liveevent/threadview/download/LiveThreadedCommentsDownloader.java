/*
 * Fetches one live threaded comment's data by GraphQL and feeds the result to
 * LiveThreadedCommentsCallback on the given executor. startFetching runs the superclass start
 * first, then checks the comment id held in the superclass. It primes and loads the query cache
 * and submits the request. The resulting future is kept in fetchFuture, which hasPendingRequest
 * and cancelRequest read without taking the lock that startFetching holds.
 */
package com.facebook.facecast.display.liveevent.threadview.download;

import app.feed.InjectorContext;
import app.feed.GraphQLQueryCache;
import app.feed.LiveEventListLoader;
import common.LiveThreadedCommentsCallback;
import app.feed.Constants;
import app.feed.ErrorReporter2;
import app.feed.MillisClock;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import common.FutureCallbacks;
import app.feed.GraphQLService2;
import app.feed.GraphQLRequest2;
import app.feed.LiveCommentsGate;
import app.feed.LiveEventType;

import android.text.TextUtils;

import com.facebook.graphql.query.GraphQLQueryString;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class LiveThreadedCommentsDownloader extends LiveEventListLoader {
    /**
     * Volatile so that the unsynchronized hasPendingRequest and cancelRequest see the future most
     * recently stored by the synchronized startFetching.
     */
    public volatile ListenableFuture fetchFuture;
    public final boolean includeWhileLive;
    public ScopedProvider2 serviceScope;
    public final ExecutorService executor;
    public final int fetchCount;
    /**
     * When true, the boolean query variable is sent as false even if the service's isEnabled()
     * check passes.
     */
    public boolean suppressFetch;

    public LiveThreadedCommentsDownloader(InjectorContext injectorContext, ExecutorService executor, int fetchCount, boolean includeWhileLive, MillisClock millisClock) {
        super(millisClock);
        this.serviceScope = new ScopedProvider2(4, injectorContext);
        this.executor = executor;
        this.fetchCount = fetchCount;
        this.includeWhileLive = includeWhileLive;
    }

    @Override
    public final synchronized void startFetching() {
        super.startFetching();
        // TextUtils.isEmpty covers both null and "": with no comment id, a soft error is reported
        // and no request is made, so fetchFuture keeps its previous value.
        if (TextUtils.isEmpty(super.currentSource)) {
            ((ErrorReporter2) ServiceLocator2.getService(1, 41602, this.serviceScope)).softReport(new StringBuilder().append("com.facebook.facecast.display.liveevent.threadview.download.LiveThreadedCommentsDownloader").append("_startFetching").toString(), "Tried to fetch without a comment id.");
        } else {
            GraphQLQueryString query = new GraphQLQueryString(110);
            query.putStringParam("live_threaded_comment_id", this.currentSource);
            query.putIntParam(this.fetchCount, 8);
            query.putBooleanParam("include_while_was_live", this.includeWhileLive);
            // The variable is true only when isEnabled() returns true and suppressFetch is false;
            // either condition failing sends false.
            query.addBooleanVariable(!((LiveCommentsGate) ServiceLocator2.getService(0, 16708, this.serviceScope)).isEnabled() || this.suppressFetch ? false : true, 59);
            ((GraphQLQueryCache) ServiceLocator2.getService(3, 34246, this.serviceScope)).prime(query, Constants.defaultValue);
            ((GraphQLQueryCache) ServiceLocator2.getService(3, 34246, this.serviceScope)).load(query, Constants.defaultValue);
            // The future is stored before the callback is attached, so hasPendingRequest reports
            // true as soon as the request is submitted.
            this.fetchFuture = ((GraphQLService2) ServiceLocator2.getService(2, 8766, this.serviceScope)).submit(GraphQLRequest2.create(query));
            FutureCallbacks.addCallback(this.fetchFuture, new LiveThreadedCommentsCallback(this), this.executor);
        }
    }

    @Override
    public final LiveEventType createRequest() {
        return LiveEventType.LIVE_COMMENT_EVENT;
    }

    @Override
    public final boolean hasPendingRequest() {
        // False both before any fetch and once the last request completes, fails or is cancelled.
        return this.fetchFuture != null && !this.fetchFuture.isDone();
    }

    @Override
    public final void cancelRequest() {
        if (this.fetchFuture != null) {
            // cancel(false) does not interrupt a request that is already running; it only marks
            // the future cancelled, which the attached callback then receives.
            this.fetchFuture.cancel(false);
        }
    }
}
