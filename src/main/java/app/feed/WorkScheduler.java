/*
 * Keeps the futures of delayed tasks grouped by a string tag so a whole group can be cancelled at
 * once. schedule hands each task to VideoLiteScheduler.DEFAULT and records its future under the
 * tag, and cancelAllByTag drops that tag's list and cancels each future. Both methods lock the one
 * shared instance.
 */
package app.feed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Delayed background work of the upload SDK, by tag, run on the SDK's scheduler thread.
 */
public final class WorkScheduler {
    private static final WorkScheduler INSTANCE = new WorkScheduler();
    /**
     * Futures of tasks that have already run stay in their tag's list until that tag is cancelled;
     * a tag with nothing scheduled has no entry.
     */
    private final Map<String, List<ScheduledFuture<?>>> work = new HashMap<>();

    public static WorkScheduler getInstance() {
        return INSTANCE;
    }

    public synchronized void schedule(String tag, long delayMillis, Runnable task) {
        List<ScheduledFuture<?>> tagged = work.get(tag);
        if (tagged == null) {
            tagged = new ArrayList<>();
            work.put(tag, tagged);
        }
        tagged.add(VideoLiteScheduler.DEFAULT.schedule(task, delayMillis, TimeUnit.MILLISECONDS));
    }

    public synchronized void cancelAllByTag(String tag) {
        List<ScheduledFuture<?>> tagged = work.remove(tag);
        if (tagged != null) {
            for (ScheduledFuture<?> future : tagged) {
                // false lets a task that has already started run to its end, so only tasks still
                // waiting are stopped.
                future.cancel(false);
            }
        }
    }
}
