/*
 * Runs every task on one videolite-scheduler thread, one task at a time, and DEFAULT is the shared
 * instance. Both schedule and execute wrap the task in SchedulerRunnableWrapper, so a thrown
 * failure is logged instead of escaping to the executor.
 */
package app.feed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class VideoLiteScheduler {
    public static final VideoLiteScheduler DEFAULT = new VideoLiteScheduler();
    public final ScheduledExecutorService executor;
    /**
     * Starts out holding null, and that null handler is what the wrappers receive until something
     * is set.
     */
    public final AtomicReference errorHandlerRef;

    public VideoLiteScheduler() {
        AtomicReference atomicReference = new AtomicReference();
        this.errorHandlerRef = atomicReference;
        this.executor = Executors.newSingleThreadScheduledExecutor(new SchedulerThreadFactory(this));
    }

    public final ScheduledFuture schedule(Runnable r, long delay, TimeUnit unit) {
        // The handler is read when a task is submitted, not when it runs, so changing the
        // reference later does not affect tasks already queued.
        return this.executor.schedule(new SchedulerRunnableWrapper(r, (ErrorHandler4) this.errorHandlerRef.get()), delay, unit);
    }

    public final void execute(Runnable command) {
        this.executor.execute(new SchedulerRunnableWrapper(command, (ErrorHandler4) this.errorHandlerRef.get()));
    }
}
