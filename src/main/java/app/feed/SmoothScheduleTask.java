package app.feed;

public final class SmoothScheduleTask implements Runnable {
    public final SmoothScheduler task;

    public SmoothScheduleTask(SmoothScheduler smoothScheduler) {
        this.task = smoothScheduler;
    }

    /**
     * pending is cleared before the run, so a schedule() call during the run queues another one.
     */
    public final void run() {
        Runnable runnable = this.task.task;
        this.task.pending.set(false);
        runnable.run();
    }
}
