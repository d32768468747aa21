/*
 * One-shot runnable that delivers a single lifecycle event to a registry. The dispatched flag
 * makes later runs no-ops, so the task can be run directly and also from a handler queue without
 * sending the event twice.
 */
package app.feed;

/* compiled from: androidx.lifecycle.ServiceLifecycleDispatcher$DispatchRunnable */
public final class DispatchRunnable implements Runnable {
    public static final String __redex_internal_original_name = "androidx.lifecycle.ServiceLifecycleDispatcher$DispatchRunnable";
    public boolean dispatched = false;
    public final LifecycleEvent event;
    public final LifecycleRegistry registry;

    public DispatchRunnable(LifecycleRegistry registry, LifecycleEvent ev) {
        this.registry = registry;
        this.event = ev;
    }

    @Override
    public final void run() {
        if (!this.dispatched) {
            this.registry.handleLifecycleEvent(this.event);
            this.dispatched = true;
        }
    }
}
