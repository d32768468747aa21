/*
 * Requests a page of reactions for a replayed living-room item. fetchReactions fills a GraphQL
 * query with count, cursor, video id and playlist item id, and submits it through a service taken
 * from the scoped injector. The result goes to a LivingRoomReactionsCallback run on an injected
 * executor. pendingFuture holds the latest request, and isRequestPending, cancel and stop all
 * inspect it; cancel and stop act identically.
 */
package com.facebook.facecast.streamingparticles.reactions;

import app.feed.FetchCallback2;
import app.feed.FutureCallbacks;
import app.feed.GraphQLRequest2;
import app.feed.GraphQLService2;
import app.feed.InjectorContext;
import app.feed.LivingRoomReactionsCallback;
import app.feed.ReactionRequest;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;

import com.facebook.graphql.query.GraphQLQueryString;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class LivingRoomReplayStreamingReactionSource implements ReactionRequest {
    /**
     * Null until the first fetch. Each fetch replaces it, so only the latest request can be
     * checked or cancelled.
     */
    public ListenableFuture pendingFuture;

    public ScopedProvider2 injector;

    public LivingRoomReplayStreamingReactionSource(final InjectorContext context) {
        injector = new ScopedProvider2(
                2, context);
    }

    @Override
    public final void fetchReactions(int number, int cursor, String videoId,
            String playlistObjectId, FetchCallback2 callback) {
        // Throws a NullPointerException before any query is built when the playlist item id is
        // missing.
        Preconditions.checkNotNull(playlistObjectId);
        GraphQLQueryString query = new GraphQLQueryString(157);
        query.putLongParam(number, 0);
        query.putIntParam(cursor, 14);
        query.putNamedString("living_room_content_item_id",
                  playlistObjectId);
        query.addStringVariable(videoId,
                                69);
        pendingFuture = ((GraphQLService2) ServiceLocator2.getInstance(1,
                                                                     8766, injector)).submit(GraphQLRequest2
                                                                                                .fromQuery(
                                                                                                        query));
        // The callback receives this source, the caller's callback and the video id, and runs on
        // the executor looked up from the injector.
        FutureCallbacks.addCallback(pendingFuture, new LivingRoomReactionsCallback(this, callback,
                                                          videoId), (Executor) ServiceLocator2.getInstance(0,
                                                                                                         8280, injector));
    }

    @Override
    public final boolean isRequestPending() {
        return pendingFuture != null && !pendingFuture.isDone();
    }

    @Override
    public final void cancel() {
        if (pendingFuture != null) {
            // Passing false cancels the future without interrupting a thread already running it.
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
