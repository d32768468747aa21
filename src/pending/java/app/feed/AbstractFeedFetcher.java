package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Base for polling fetchers. Subclasses supply the sink, the delay between fetches and the page
 * request.
 */
public abstract class AbstractFeedFetcher {
    /** Source of current time */
    public final MillisClock clock;
    public final Executor executor;
    public LiveCommentListener consumer;
    /**
     * Volatile so that a replaced or cancelled future is seen by threads other than the one that
     * set it.
     */
    public volatile ListenableFuture pendingFuture;
    public String cursor;
    public String pageId;
    public final Disposable2 sink;

    public long startTime, baseTime;
    public long nextFetchTime;

    public AbstractFeedFetcher(MillisClock millisClock,
            Executor executor) {
        this.clock = millisClock;
        this.executor = executor;

        this.startTime = millisClock.now();
        // Called from the constructor, before subclass fields are initialised, so implementations
        // must not read their own fields.
        this.sink = createSink();
    }

    /** Return a new sink for fetch results */
    public abstract Disposable2 createSink();

    /** Compute delay before the next fetch. */
    public abstract int computeDelay(GraphQLResult fetchResult, int priorPageCount);

    /** Fetch a page of comments. */
    public abstract ListenableFuture fetchPage(String cursor, String pageId, long startTime, int limit);
}
