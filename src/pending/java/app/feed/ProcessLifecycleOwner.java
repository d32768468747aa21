/*
 * Process-wide lifecycle owner that counts started and resumed activities and turns the first
 * start or resume into one ON_START or ON_RESUME on its registry. The pauseSent and stopSent flags
 * record whether a pause or stop was the last event sent, so events stay paired. The delayed pause
 * runnable emits ON_PAUSE and ON_STOP when it runs with the counts at zero.
 */
package app.feed;

import android.os.Handler;

public final class ProcessLifecycleOwner implements ThreadKey2 {
    public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    public Runnable delayedPauseRunnable = new ProcessStopRunnable(this);
    public InitializationListener initializationListener = new ProcessStartListener(this);
    public Handler handler;
    /**
     * Both flags start true, as if the process were already paused and stopped, so the first start
     * and resume emit events.
     */
    public boolean pauseSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public int resumedCount = 0;
    public boolean stopSent = true;
    public int startedCount = 0;

    @Override
    public final FetchToken getLifecycle() {
        return this.registry;
    }

    public final void activityResumed() {
        this.resumedCount = this.resumedCount + 1;
        // Only the move from 0 to 1 resumed activities matters. If a pause was sent, ON_RESUME is
        // emitted. Otherwise the delayed pause is still pending and is cancelled, so a quick pause
        // and resume send nothing.
        if (this.resumedCount == 1) {
            if (this.pauseSent) {
                this.registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                this.pauseSent = false;
                return;
            }
            this.handler.removeCallbacks(this.delayedPauseRunnable);
        }
    }
}
