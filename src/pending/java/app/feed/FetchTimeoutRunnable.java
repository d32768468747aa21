/*
 * Timeout task for StoryFetchController. When run, it calls postProcessAndNotify with source
 * MEMORY_TIMEOUT for the controller's observers, but only while it is still the controller's
 * current timeout task.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;

public final class FetchTimeoutRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.fetchcontroller.FetchControllerImpl$1";
    public final StoryFetchController controller;

    @Override
    public void run() {
        Object object = controller.lock;
        synchronized (object) {
            // Checked under the controller's lock, so a task that was replaced or cleared before
            // it ran does nothing.
            if (controller.timeoutTask == this) {
                Tracer.A02("runTimeout");

                try {
                    StoryFetchController controller = this.controller;
                    // timeoutTask is cleared before notifying, so a second run of this task fails
                    // the check above. The Tracer section is closed in finally even if
                    // notification throws.
                    controller.timeoutTask = null;
                    StoryFetchController.logState(controller);
                    controller = this.controller;
                    StoryFetchController.postProcessAndNotify(controller, StoriesFetchSource.MEMORY_TIMEOUT, controller.observers);
                } finally {
                    Tracer.A01();
                }

            }

        }
    }

    public FetchTimeoutRunnable(StoryFetchController controller) {
        this.controller = controller;
    }

}
