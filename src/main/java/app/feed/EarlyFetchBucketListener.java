/*
 * Turns fetch results for an EarlyFetchBucketSource into bucket updates or failure reports. Both
 * callbacks lead into handleData, but onInitialData first checks that usable cached data exists
 * and records whether it did as a tracker annotation. handleData builds failure details that name
 * the data origin, filters the result into an update list through the fetcher provider, stores
 * paged connection data under the source's lock, and then either notifies observers of the updates
 * or passes the result to handleInvalidResponse. Every piece of state it writes belongs to the
 * shared source object.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.graphservice.interfaces.Summary;
import com.google.common.collect.ImmutableList;

/* Receives early-fetched story data from cache and server */
public final class EarlyFetchBucketListener implements SelectionListener2 {
    /**
     * The source whose providers, lock, connection data and observer list this listener reads and
     * updates.
     */
    public final EarlyFetchBucketSource mSource;

    public EarlyFetchBucketListener(EarlyFetchBucketSource source) {
        mSource = source;
    }

    @Override
    public final void onInitialData(/*FetchResult*/Object data) {
        FetchResult result = (FetchResult) data;
        // Initial data counts only when the result is non-null, its freshness is not NO_DATA and
        // it reports data available, so a null result stops here instead of reaching handleData.
        boolean isInitialCacheAvailable = result != null
                && result.getDataSource() != FeedFreshness.NO_DATA
                && result.isDataAvailable();

        ((StoryViewerLoadTracker) mSource.loggerProvider.get()).addAnnotation(
                "initial_data_available",
                String.valueOf(isInitialCacheAvailable));
        if (!isInitialCacheAvailable) {
            return;
        }

        handleData(result, true /*isInitial*/);
    }

    @Override
    public final void onDataReceived(/*FetchResult*/Object data) {
        handleData((FetchResult) data, false /*isInitial*/);
    }

    /**
     * isInitial is true only when called from onInitialData, and it keeps the summary from
     * overriding the error message and source.
     */
    private void handleData(FetchResult result, boolean isInitial) {
        // The section opened here is closed in the finally block, so early returns and exceptions
        // still end it.
        Tracer.beginSection("EarlyFetchBucketSource.receiveData");
        try {
            StoryViewerLoadTracker logger = ((StoryViewerLoadTracker) mSource.loggerProvider.get());
            logger.addAnnotation("data_freshness", result.getDataSource().name());
            // A result without data skips filtering and goes straight to the failure path, which
            // reports only FAILURE statuses.
            if (!result.isDataAvailable()) {
                EarlyFetchBucketSource.handleInvalidResponse(mSource, result);
                return;
            }
            boolean onServer = result.getDataSource() == FeedFreshness.FROM_SERVER;
            ComposerCallbackArg graphqlResult = result.getRenderParams();
            Throwable error = result.getError();
            FailureDetails details = new FailureDetails();
            details.errorType = "load_ui";
            // Default error source is "network" for server results and "cache" for all others; for
            // example, a cache hit gives "cache".
            String dataSource = onServer ? "network" : "cache";
            details.errorSource = dataSource;
            ParamChecks.checkNotNull(dataSource, "dataSource");
            GraphQLResultHolder resultHolder =
                    graphqlResult != null ? graphqlResult.resultHolder : null;
            Summary summary =
                    resultHolder != null ? resultHolder.summary : null;
            // For later deliveries that carry a summary, the summary's consistency source and
            // source replace the message and the default error source.
            if (summary != null && !isInitial) {
                details.errorMessage = summary.consistencySource;
                details.errorSource = summary.source;
                ParamChecks.checkNotNull(details.errorSource, "dataSource");
            }
            if (graphqlResult != null) {
                details.payload = graphqlResult.payload;
            }
            if (error != null) {
                details.cause = error;
            }
            BucketFetchResult bucketResult = new BucketFetchResult(details);

            // The filtered list decides the outcome: an empty list is handled as an invalid
            // response even though data was available.
            ImmutableList updates =
                    ((ResultFilter) mSource.fetcherProvider.get()).filter(result, null);
            logger.markDataParsingEnd(
                    ((UptimeClock) ServiceLocator2.get(3, 27, mSource.dataLoader)).now());
            // Only paged results carry connection data, and dataState, which isOnline reads, is
            // written under the shared lock.
            synchronized (mSource.lock) {
                if (result instanceof PagedFetchResult) {
                    mSource.dataState = ((PagedFetchResult) result).getConnectionData();
                }
            }
            if (updates.isEmpty()) {
                EarlyFetchBucketSource.handleInvalidResponse(mSource, result);
            } else {
                mSource.errorHandler.notifyBucketsUpdated(bucketResult, updates);
            }
        } finally {
            Tracer.endSection();
        }
    }
}
