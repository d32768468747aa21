/*
 * Sends one GraphQL query for the broadcast status of a set of video story ids and registers a
 * StatusCallback, built with this request and the same id set, on the query's future. The callback
 * field holds the StatusUpdateListener installed by BroadcastStatusUpdateManager's constructor
 * under this object's lock.
 */
package com.facebook.video.liveupdates;

import app.feed.Constants;
import app.feed.EventLogger5;
import app.feed.GraphQLRequest2;
import app.feed.GraphQLService2;
import app.feed.GraphQlQuery;
import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.StatusCallback;
import app.feed.StatusUpdateListener;
import app.feed.TaskRunner3;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;

public final class LiveVideoBroadcastStatusUpdateRequest {
    public ScopedProvider2 injector;
    public StatusUpdateListener callback;
    /**
     * Appends this instance's hashCode, so the tag used when adding callbacks to TaskRunner3 names
     * this particular request object.
     */
    public final String requestTag = ("com.facebook.video.liveupdates.LiveVideoBroadcastStatusUpdateRequest" + hashCode());

    public LiveVideoBroadcastStatusUpdateRequest(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(4, injectorContext);
    }

    /**
     * Holds the same monitor that BroadcastStatusUpdateManager's constructor takes when it sets
     * callback.
     */
    public final synchronized void requestStatusUpdates(Set set) {
        GraphQlQuery gQSQStringShape0S0000000 = new GQSQStringShape0S0000000(629);
        // ImmutableList.copyOf copies the set, so later changes to it do not alter the query
        // parameter; the original set still goes to StatusCallback.
        gQSQStringShape0S0000000.setParam("video_story_ids", ImmutableList.copyOf(set));
        ListenableFuture future = GraphQLService2.toFuture(((GraphQLService2) ServiceLocator2.resolve(1, 8766, this.injector)).execute(GraphQLRequest2.create(gQSQStringShape0S0000000)));
        ((EventLogger5) ServiceLocator2.resolve(2, 16835, this.injector)).log("", Constants.SUBSCRIPTION_EVENT, "Live subscription query started");
        ((TaskRunner3) ServiceLocator2.resolve(0, 8893, this.injector)).addCallback(this.requestTag, future, new StatusCallback(this, set));
    }
}
