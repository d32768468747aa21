/*
 * On the first event, runs each queued controller action in list order, clears the queue and
 * unsubscribes itself, so one subscription flushes once.
 */
package app.feed;

import java.util.List;

public final class PendingRunnableFlushHandler extends PrefetchCallback {

    public final RichVideoBlock controller;

    public PendingRunnableFlushHandler(RichVideoBlock controller) {
        this.controller = controller;
    }

    @Override
    public final void handleEvent(Event event) {
        for (Runnable r : (List<Runnable>) controller.pendingActions) {
            r.run();
        }
        controller.pendingActions.clear();
        controller.eventBus.unsubscribe(this);
    }
}
