/*
 * Requests a page of reactions for an on-demand video in the same way as the living-room source. A
 * GraphQL query built from count, cursor and cue info is submitted through an injected service,
 * and a VodReactionsCallback handles the result on an injected executor. pendingFuture tracks only
 * the latest request, both for the pending check and for cancel and stop, which behave the same.
 */
package com.facebook.facecast.streamingparticles.reactions;

import app.feed.FetchCallback2;
import app.feed.FutureCallbacks;
import app.feed.GraphQLRequest2;
import app.feed.GraphQLService2;
import app.feed.InjectorContext;
import app.feed.ReactionRequest;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.VodReactionsCallback;

import com.facebook.graphql.query.GraphQLQueryString;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class VodStreamingReactionsSource implements ReactionRequest {
    public ListenableFuture pendingFuture;

    public ScopedProvider2 injector;

    public VodStreamingReactionsSource(final InjectorContext context) {
        injector = new ScopedProvider2(
                2, context);
    }

    @Override
    public final void fetchReactions(int number, int cursor, String cueInfo, String videoId,
            FetchCallback2 callback) {
        // Unlike the living-room source there is no null check here. Cue info, not a video id, is
        // both a query variable and the key handed to the callback.
        GraphQLQueryString query = new GraphQLQueryString(107);
        query.putLongParam(number, 0);
        query.putIntParam(cursor, 14);
        query.addStringVariable(cueInfo, 130);
        pendingFuture = ((GraphQLService2) ServiceLocator2.getInstance(1,
                                                                     8766, injector)).submit(GraphQLRequest2
                                                                                                .fromQuery(
                                                                                                        query));
        FutureCallbacks.addCallback(pendingFuture, new VodReactionsCallback(this, callback,
                                                          cueInfo), (Executor) ServiceLocator2.getInstance(0,
                                                                                                         8280, injector));
    }

    @Override
    public final boolean isRequestPending() {
        // True only between a fetch and the completion of its future, where completion includes
        // cancellation or failure.
        return pendingFuture != null && !pendingFuture.isDone();
    }

    @Override
    public final void cancel() {
        if (pendingFuture != null) {
            pendingFuture.cancel(false);
        }
    }

    @Override
    public final void stop() {
        if (pendingFuture != null) {
            pendingFuture.cancel(false);
        }
    }
}
