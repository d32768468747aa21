/*
 * A Runnable that looks up a pending network fetch by its request key. If the fetch is still
 * pending, it submits a timeout task for it to an executor resolved from the handler's injector.
 */
package app.feed;

import java.util.concurrent.ExecutorService;

public final class FreshFeedScheduleTask implements Runnable {
    public final FreshFeedNetworkHandler handler;
    public final String requestKey;
    public final long startTime;

    public FreshFeedScheduleTask(FreshFeedNetworkHandler freshFeedNetworkHandler, String requestKey, long startTime) {
        this.handler = freshFeedNetworkHandler;
        this.requestKey = requestKey;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        NetworkRequestSubscriber networkRequestSubscriber = (NetworkRequestSubscriber) this.handler.pendingFetches.get(this.requestKey);
        // A key with no pending entry schedules nothing.
        if (networkRequestSubscriber != null) {
            ((ExecutorService) ServiceLocator2.resolve(37, 33463, this.handler.injector)).submit(new FreshFeedTimeoutTask(this, networkRequestSubscriber));
        }
    }
}
