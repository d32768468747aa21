/*
 * Gives every executor thread the name videolite-scheduler. newThread never reads the stored
 * scheduler reference.
 */
package app.feed;

import java.util.concurrent.ThreadFactory;

public final class SchedulerThreadFactory implements ThreadFactory {
    public final VideoLiteScheduler scheduler;

    public SchedulerThreadFactory(VideoLiteScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public final Thread newThread(Runnable r) {
        Thread t = new Thread(r);
        t.setName("videolite-scheduler");
        return t;
    }
}
