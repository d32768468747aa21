/*
 * Supplies executors that run work on a single thread, each wrapped so callers cannot cast it back
 * and reconfigure it.
 */
package app.feed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SingleThreadExecutorFactory implements ConfigProvider
{
    @Override
    public final ExecutorService newExecutor(final ThreadFactory threadFactory, final int maxThreads)
    {
        // Core and maximum size are both 1 with an unbounded queue, so maxThreads is ignored and
        // tasks run one at a time in submission order.
        final ThreadPoolExecutor executor = new ThreadPoolExecutor(
                1,
                1,
                60L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                threadFactory);
        // The only thread exits after 60 seconds idle, and a new one starts with the next task.
        executor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(executor);
    }

    /**
     * corePoolSize and defaultDispatchDelayMs are ignored; the scheduled pool always has one
     * thread.
     */
    @Override
    public final ScheduledExecutorService newScheduledExecutor(
            final int corePoolSize,
            final ThreadFactory threadFactory,
            final int defaultDispatchDelayMs)
    {
        return Executors.unconfigurableScheduledExecutorService(
                Executors.newScheduledThreadPool(1, threadFactory));
    }
}
