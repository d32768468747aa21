/*
 * Runnable that drains a deque of ScheduledTask2 objects front to back, executing each with the
 * constructor's flag and one shared timestamp.
 */
package app.feed;

import android.os.SystemClock;

import java.util.Deque;

public final class PendingTaskRunnable implements Runnable {

    public final Deque tasks;

    public final boolean flag;
    public final RecyclerBinder2 binder;

    public PendingTaskRunnable(final RecyclerBinder2 RecyclerBinder2,
                             final Deque deque,
                             final boolean z) {
        this.binder = RecyclerBinder2;
        this.tasks = deque;
        this.flag = z;
    }

    public final void run() {
        final Deque deque = this.tasks;
        // The uptime is read once, so every task in a run sees the same time, however long earlier
        // tasks take.
        final long uptimeMillis = SystemClock.uptimeMillis();
        // Tasks added to the deque during the drain are also executed before run returns.
        while (!deque.isEmpty()) {
            ScheduledTask2 task = ((ScheduledTask2) deque.pollFirst());
            task.execute(this.flag, uptimeMillis);
        }
    }

}
