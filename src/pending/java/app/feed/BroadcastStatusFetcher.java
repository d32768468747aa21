/*
 * Starts a GraphQL status query for a broadcast in one of two ways: subscribing it on a network
 * request queue keyed by the broadcast id, or posting a fetch runnable on a Handler. Both paths
 * build the same query and store the id in a field that the subscriber or runnable, given this
 * object, can read.
 */
package app.feed;

import android.os.Handler;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

public final class BroadcastStatusFetcher {
    /**
     * volatile, so a write here is visible to the subscriber or runnable if they run on another
     * thread.
     */
    public volatile String broadcastId;
    public ScopedProvider2 serviceLocator;
    public final DrawerResultCallback stateHolder;

    public BroadcastStatusFetcher(InjectorContext injector, DrawerResultCallback callback) {
        this.serviceLocator = new ScopedProvider2(3, injector);
        this.stateHolder = callback;
    }

    /**
     * A null id does nothing. Example: id "42" subscribes under the key
     * "LiveVideoBroadcastStatusFetcher_42", and a repeat call with "42" uses the same key.
     */
    public final void fetchBroadcastStatus(String str) {
        if (str != null) {
            this.broadcastId = str;
            GQSQStringShape0S0000000 s = new GQSQStringShape0S0000000(126);
            s.setStringParam(this.broadcastId, 148);
            s.setBooleanParam(true, 11);
            QueryHandle query = ((AnalyticsHelper) ServiceLocator2.getService(1, 8766, this.serviceLocator)).startQuery(GraphQLRequest2.createQuery(s));
            ((NetworkRequestQueue) ServiceLocator2.getService(0, 8893, this.serviceLocator)).subscribe(new StringBuilder("LiveVideoBroadcastStatusFetcher_").append(this.broadcastId).toString(), query, new BroadcastStatusSubscriber(this));
        }
    }

    /**
     * Builds the same query, but hands the handle to a BroadcastStatusFetchRunnable posted on a
     * Handler instead of a keyed subscription.
     */
    public final void fetchBroadcastStatusInline(String str) {
        if (str != null) {
            this.broadcastId = str;
            GQSQStringShape0S0000000 s = new GQSQStringShape0S0000000(126);
            s.setStringParam(this.broadcastId, 148);
            s.setBooleanParam(true, 11);
            QueryHandle query = ((AnalyticsHelper) ServiceLocator2.getService(1, 8766, this.serviceLocator)).startQuery(GraphQLRequest2.createQuery(s));
            ((Handler) ServiceLocator2.getService(2, 8286, this.serviceLocator)).post(new BroadcastStatusFetchRunnable(this, query));
        }
    }
}
