/*
 * Ends a feed fetch that has run too long. For news feed fetches it logs a TIMEOUT event, then
 * marks the pending subscriber and fails it through onError with the elapsed time since the parent
 * task's start. The start time is read when run executes, not when the task is built.
 */
package app.feed;

import com.facebook.api.feed.FetchFeedParams;
import com.facebook.api.feedtype.FeedType;

public final class FreshFeedTimeoutTask implements Runnable {
    /**
     * Provides startTime, so it must already be set before this task runs.
     */
    public final FreshFeedScheduleTask parentTask;
    public final NetworkRequestSubscriber pendingFetch;

    public FreshFeedTimeoutTask(FreshFeedScheduleTask freshFeedScheduleTask, NetworkRequestSubscriber networkRequestSubscriber) {
        this.parentTask = freshFeedScheduleTask;
        this.pendingFetch = networkRequestSubscriber;
    }

    @Override
    public final void run() {
        NetworkRequestSubscriber networkRequestSubscriber = this.pendingFetch;
        long startTime = this.parentTask.startTime;
        // The logger and the uptime clock below both come from the subscriber's handler injector.
        FeedDataLogger feedDataLogger = (FeedDataLogger) ServiceLocator2.resolve(22, 17347, networkRequestSubscriber.feedFetchHandler.injector);
        FetchContext fetchContext = networkRequestSubscriber.fetchContext;
        FetchFeedParams fetchFeedParams = networkRequestSubscriber.fetchParams;
        // The timeout is logged only for feed type A0C.
        if (FeedType.NEWS_FEED.equals(fetchContext.feedType)) {
            FeedDataLogger.logFetchEvent(feedDataLogger, fetchContext, fetchFeedParams, "TIMEOUT", -1L);
        }
        // Set before onError runs, so onError already sees it.
        networkRequestSubscriber.experimentFlagEnabled = true;
        // The message holds the elapsed milliseconds: start 2000 and now 7000 give "timeout after
        // 5000".
        networkRequestSubscriber.onError(new FreshFeedTimeoutException(new StringBuilder("timeout after ").append(((UptimeClock) ServiceLocator2.resolve(17, 27, networkRequestSubscriber.feedFetchHandler.injector)).now() - startTime).toString()));
    }
}
