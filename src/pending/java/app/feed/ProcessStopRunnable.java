/*
 * Delayed task that emits ON_PAUSE and ON_STOP for the process when no activities remain resumed
 * or started at the time it runs.
 */
package app.feed;

/* compiled from: androidx.lifecycle.ProcessLifecycleOwner$1 */
public final class ProcessStopRunnable implements Runnable {
    public static final String __redex_internal_original_name = "androidx.lifecycle.ProcessLifecycleOwner$1";
    public final ProcessLifecycleOwner owner;

    public ProcessStopRunnable(ProcessLifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The count is checked when the task runs, not when it was posted, so a resume during the
        // delay prevents the pause.
        if (this.owner.resumedCount == 0) {
            this.owner.pauseSent = true;
            this.owner.registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        }
        // A stop requires a pause to have been sent, so ON_STOP always follows ON_PAUSE.
        if (this.owner.startedCount == 0 && this.owner.pauseSent) {
            this.owner.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            this.owner.stopSent = true;
        }
    }
}
