/*
 * An executor that runs a task on its own daemon threads while a semaphore slot is free, and hands
 * it to the shared executor otherwise. Shutdown and termination calls reach only its own pool and
 * leave the shared one running.
 */
package app.feed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Runs urgent tasks at once on threads of its own, up to maxThreads at a time; past that, a task
 * waits in the shared pool's queue like any other.
 */
public final class PriorityExecutorService extends AbstractExecutorService {
    private final Semaphore slots;
    private final ExecutorService own;
    private final ExecutorService shared;

    public PriorityExecutorService(int maxThreads, ExecutorService shared) {
        this.slots = new Semaphore(maxThreads);
        this.own = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "BrowserPriority");
            thread.setDaemon(true);
            return thread;
        });
        this.shared = shared;
    }

    @Override
    public void execute(Runnable command) {
        // tryAcquire never blocks the caller. With maxThreads 2 and two tasks running, a third
        // task goes to the shared pool.
        if (!slots.tryAcquire()) {
            shared.execute(command);
            return;
        }
        own.execute(() -> {
            try {
                command.run();
            } finally {
                // Released in finally so a throwing task still frees its slot. Otherwise slots
                // would leak until every task went to the shared pool.
                slots.release();
            }
        });
    }

    @Override
    public void shutdown() {
        own.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return own.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return own.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return own.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return own.awaitTermination(timeout, unit);
    }
}
