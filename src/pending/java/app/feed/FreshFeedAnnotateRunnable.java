/*
 * A Runnable that reports one performance event for a fresh feed fetch. The event is annotated
 * with the client query id, the time since the fetch started, the fetch cause and the feed type.
 */
package app.feed;

import com.facebook.api.feed.FetchFeedParams;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class FreshFeedAnnotateRunnable implements Runnable {
    public final FreshFeedNetworkHandler handler;
    public final FetchFeedParams feedParams;
    public final String clientQueryId;
    public final long startTimeMs;

    public FreshFeedAnnotateRunnable(FreshFeedNetworkHandler freshFeedNetworkHandler, String clientQueryId, long startTimeMs, FetchFeedParams fetchFeedParams) {
        this.handler = freshFeedNetworkHandler;
        this.clientQueryId = clientQueryId;
        this.startTimeMs = startTimeMs;
        this.feedParams = fetchFeedParams;
    }

    /**
     * Elapsed time is the uptime clock's reading minus startTimeMs, so startTimeMs must come from
     * that same clock; a start of 500 read at 1700 gives 1200.
     */
    @Override
    public final void run() {
        ((QuickPerformanceLogger) ServiceLocator2.resolve(28, 8690, this.handler.injector)).markEventBuilder(31653913, "").annotate("client_query_id", this.clientQueryId).annotate("since_start", ((UptimeClock) ServiceLocator2.resolve(17, 27, this.handler.injector)).now() - this.startTimeMs).annotate("fetch_cause", this.feedParams.A02.name()).annotate("feed_type", this.feedParams.A0F.toString()).report();
    }
}
