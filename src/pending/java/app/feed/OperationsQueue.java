/*
 * Holds training requests that are waiting to be batched to GraphQL. It also holds the lock, the
 * time of the last flush and the one flush task that OperationsQueueFlushTask runs on the
 * scheduler.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class OperationsQueue {
    /**
     * Both pending and lastFlushTime must be read and written only while holding lock.
     */
    public final List<TrainingRequest> pending = new ArrayList();
    public final Object lock;
    public final QuickPerformanceLogger perfLogger;
    public final GraphQlClient client;
    public final ScheduledExecutorService scheduler;
    public final Runnable flushTask;
    /**
     * A value of -1 means no flush time has been recorded yet. The flush task replaces it with the
     * current time on its first run.
     */
    public long lastFlushTime = -1;
    public final IdGenerator2 counter;

    public OperationsQueue(QuickPerformanceLogger perfLogger, GraphQlClient client, ScheduledExecutorService scheduler, IdGenerator2 counter) {
        this.lock = new Object();
        this.flushTask = new OperationsQueueFlushTask(this);
        this.perfLogger = perfLogger;
        this.client = client;
        this.scheduler = scheduler;
        this.counter = counter;
    }
}
