/*
 * Turns each progress tick into a TimelineUpdateRunnable posted on the scheduler's executor, so
 * segment bookkeeping runs there rather than on the ticking thread.
 */
package X;

public final class TimelineProgressTask extends ScheduledTask3 {
    public final long startTime;
    public final VideoTimelineScheduler scheduler;

    @Override
    public final long getDuration() {
        return 0L;
    }

    @Override
    public final long getStartTime() {
        return this.startTime;
    }

    public TimelineProgressTask(VideoTimelineScheduler videoTimelineScheduler) {
        // Fixed start time of 500 with zero duration; a null scheduler turns every tick into a
        // no-op.
        this.startTime = 500L;
        this.scheduler = videoTimelineScheduler;
    }

    @Override
    public final void onProgress(int i) {
        VideoTimelineScheduler videoTimelineScheduler = this.scheduler;
        if (videoTimelineScheduler != null) {
            videoTimelineScheduler.executor.execute(new TimelineUpdateRunnable(videoTimelineScheduler, i));
        }
    }
}
