/*
 * Listener that feeds start and resume callbacks into the process lifecycle owner's counters and
 * events.
 */
package app.feed;

public final class ProcessStartListener implements InitializationListener {
    public final ProcessLifecycleOwner owner;

    public ProcessStartListener(ProcessLifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart() {
        ProcessLifecycleOwner processLifecycleOwner = this.owner;
        processLifecycleOwner.startedCount = processLifecycleOwner.startedCount + 1;
        // ON_START is sent only on the first started activity and only if a stop was sent last.
        // Example: a count going from 0 to 1 with stopSent true emits ON_START, and a second start
        // from 1 to 2 emits nothing.
        if (this.owner.startedCount == 1 && this.owner.stopSent) {
            this.owner.registry.handleLifecycleEvent(LifecycleEvent.ON_START);
            this.owner.stopSent = false;
        }
    }

    @Override
    public final void onResume() {
        this.owner.activityResumed();
    }
}
