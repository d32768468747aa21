/*
 * Builds fixed-size pools of daemon threads named from a prefix; each thread sets its platform
 * priority before running its work.
 */
package app.feed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes thread pools whose threads carry a name and a platform priority. */
public final class ExecutorFactory2 {
    private static final ExecutorFactory2 INSTANCE = new ExecutorFactory2();

    public static ExecutorFactory2 get(InjectorContext injector) {
        return INSTANCE;
    }

    public ExecutorService create(int threads, ThreadPriority priority, String name) {
        // Each pool has its own counter, so its threads are named name-1, name-2 and so on.
        AtomicInteger count = new AtomicInteger();
        return Executors.newFixedThreadPool(threads, runnable -> {
            Thread thread = new Thread(() -> {
                // The priority is set inside the new thread because setThreadPriority with one
                // argument applies to the calling thread.
                android.os.Process.setThreadPriority(priority.androidPriority);
                runnable.run();
            }, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }
}
