/*
 * Runnable bound to one FeedDbCommandExecutor; it clears the executor's flushScheduled flag and
 * then calls the static flush on it.
 */
package app.feed;

import com.facebook.api.feedcache.db.service.FeedDbCommandExecutor;

public final class ExecutorResetTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.api.feedcache.db.service.FeedDbCommandExecutor$1";
    public final FeedDbCommandExecutor executor;

    public ExecutorResetTask(FeedDbCommandExecutor feedDbCommandExecutor) {
        this.executor = feedDbCommandExecutor;
    }

    @Override
    public final void run() {
        // The flag is cleared before flushing, so it already reads false while flush runs.
        this.executor.flushScheduled = false;
        FeedDbCommandExecutor.flush(this.executor);
    }
}
