/*
 * Creates daemon threads named CommonPool-worker-N, where N comes from a counter supplied by the
 * caller and incremented before each use, so a counter starting at 0 names the first thread
 * CommonPool-worker-1.
 */
package app.feed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    public final AtomicInteger counter;

    public WorkerThreadFactory(AtomicInteger atomicInteger) {
        this.counter = atomicInteger;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "CommonPool-worker-" + this.counter.incrementAndGet());
        // Daemon threads do not keep the JVM running once other threads finish.
        thread.setDaemon(true);
        return thread;
    }
}
