/*
 * Requests a share link for a tracker node and a share URL. The request uses interactive priority,
 * a fully cached fetch policy and a fixed cache duration, and the resulting future is handed to
 * the callback.
 */
package app.feed;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.http.interfaces.RequestPriority;

import java.util.concurrent.Executor;

public final class ShareLinkFetcher {
    public final AnalyticsHelper graphService;
    public final Executor executor;
    public static volatile ShareLinkFetcher instance;

    public ShareLinkFetcher(AnalyticsHelper analyticsHelper, Executor executor) {
        this.graphService = analyticsHelper;
        this.executor = executor;
    }

    public final void fetchShareLink(String trackerNodeId, String shareUrl,
                                     Disposable2 callback) {
        // Each call builds a new query shape, and the two string parameters are its only inputs.
        CommentQueryResult query = new GQSQStringShape0S0000000(334);
        query.putStringParam("ia_tracker_node_id", trackerNodeId);
        query.putStringParam("ia_webview_share_url", shareUrl);
        GraphQLRequest2 request = GraphQLRequest2.create(query);
        request.setCacheDuration(604800000L);
        request.setPriority(RequestPriority.INTERACTIVE);
        request.setFetchPolicy(FetchPolicy2.FULLY_CACHED);
        // The callback is registered with the executor given to the constructor for delivery.
        FutureCallbacks.addCallback(graphService.execute(request), callback, executor);
    }
}
