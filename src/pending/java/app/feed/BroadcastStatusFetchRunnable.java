/*
 * A runnable that starts a broadcast-status request: it submits the pending future to a task
 * runner under a per-broadcast task name, with a BroadcastStatusSubscriber that routes the result
 * back to the fetcher's state holder.
 */
package app.feed;

import com.google.common.util.concurrent.ListenableFuture;

public final class BroadcastStatusFetchRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.video.inline.status.LiveVideoBroadcastStatusFetcher$1";
    public final BroadcastStatusFetcher fetcher;
    public final ListenableFuture pendingFuture;
    private final String taskName;

    public BroadcastStatusFetchRunnable(BroadcastStatusFetcher broadcastStatusFetcher, ListenableFuture listenableFuture) {
        this.fetcher = broadcastStatusFetcher;
        this.pendingFuture = listenableFuture;
        // The task name is built once here from the broadcast id, so later changes to
        // fetcher.broadcastId do not rename the task.
        StringBuilder stringBuilder = new StringBuilder("LiveVideoBroadcastStatusFetcher_");
        stringBuilder.append(broadcastStatusFetcher.broadcastId);
        this.taskName = stringBuilder.toString();
    }

    @Override
    public final void run() {
        TaskRunner3 taskRunner3 = (TaskRunner3) ServiceLocator2.getService(0, 8893, this.fetcher.serviceLocator);
        // The subscriber gets the same fetcher, so its success or error reaches the fetcher's
        // state holder.
        taskRunner3.submit(this.taskName, this.pendingFuture, new BroadcastStatusSubscriber(this.fetcher));
    }
}
