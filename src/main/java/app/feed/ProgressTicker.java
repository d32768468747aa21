/*
 * Steps a simulated loading progress on the activity by rescheduling itself on the executor. A
 * single instance carries the count, and it only reschedules itself, so the caller must schedule
 * it once to start it.
 */
package app.feed;

import com.facebook.neko.playables.NekoPlayableAdActivity;

import java.util.concurrent.TimeUnit;

public final class ProgressTicker implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.neko.playables.NekoPlayableAdActivity$3";
    public final NekoPlayableAdActivity activity;
    public final DelayedExecutor executor;
    public int progress;

    public ProgressTicker(NekoPlayableAdActivity activity, DelayedExecutor executor) {
        this.activity = activity;
        this.executor = executor;
        this.progress = 0;
    }

    // Raises the progress by 20 every second until it reaches 80, then stops the executor.
    @Override
    public final void run() {
        // Trace: runs see 0, 20, 40 and 60 and report 20, 40, 60 and 80. The fifth run sees 80 and
        // shuts down, so progress never goes past 80.
        if (this.progress >= 80) {
            this.executor.shutdown();
        } else {
            this.progress += 20;
            NekoPlayableAdActivity.updateProgress(this.activity, this.progress);
            this.executor.schedule(this, 1L, TimeUnit.SECONDS);
        }
    }
}
