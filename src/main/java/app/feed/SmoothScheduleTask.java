package app.feed;

public final class SmoothScheduleTask implements Runnable {
    public final SmoothScheduler task;

    public SmoothScheduleTask(SmoothScheduler smoothScheduler) {
        this.task = smoothScheduler;
    }

    /**
     * pending is cleared only after run returns, so schedule() calls during the run are dropped.
     */
    public final void run() {
        Runnable runnable = this.task.task;
        runnable.run();
        this.task.pending.set(false);
    }
}
