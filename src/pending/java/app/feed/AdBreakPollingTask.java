/*
 * Scheduled task that holds ad-break polling state. Its only shown work is getting a scheduled
 * executor from the injector context when constructed.
 */
package app.feed;

import java.util.concurrent.ScheduledExecutorService;

public final class AdBreakPollingTask extends ScheduledTask {
    public PlayerSettings playerSettings;
    public PollScheduler pollScheduler;
    public boolean polling;
    public PollRunnable2 pollRunnable;
    public long lastPollTime;
    public final ScheduledExecutorService executor;

    public AdBreakPollingTask(InjectorContext injector) {
        this.executor = ExecutorProvider.getScheduledExecutor(injector);
    }
}
