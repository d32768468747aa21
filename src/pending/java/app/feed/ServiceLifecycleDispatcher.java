/*
 * Delivers lifecycle events for a service through its own registry, posting each event to the
 * front of the handler queue.
 */
package app.feed;

import android.os.Handler;

public final class ServiceLifecycleDispatcher {
    public final Handler handler;
    public DispatchRunnable pendingRunnable;
    public final LifecycleRegistry registry;

    public ServiceLifecycleDispatcher(ThreadKey2 provider) {
        this.registry = new LifecycleRegistry(provider);
        // The no-argument Handler constructor binds the handler to the constructing thread's
        // Looper.
        this.handler = new Handler();
    }

    // Flushes the pending dispatch before queueing the new event at the front.
    public static void postDispatchRunnable(ServiceLifecycleDispatcher dispatcher, LifecycleEvent event) {
        if (dispatcher.pendingRunnable != null) {
            // Running the old runnable directly delivers its event now if the handler has not yet
            // done so. Its dispatched flag then stops the queued copy from sending it again, so
            // events stay in order.
            dispatcher.pendingRunnable.run();
        }
        dispatcher.pendingRunnable = new DispatchRunnable(dispatcher.registry, event);
        dispatcher.handler.postAtFrontOfQueue(dispatcher.pendingRunnable);
    }
}
