/*
 * Performs one polling pass over a coordinator's tracked views. It recomputes each view's
 * visibility bucket and tells that view's handler whether the view is hidden or shown. It then
 * reposts itself on the coordinator's handler for as long as views remain.
 */
package app.feed;

import android.view.View;

import java.util.Set;

public final class DisplayPollRunnable implements Runnable {
    public final DisplayedViewCoordinator coordinator;

    public DisplayPollRunnable(DisplayedViewCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void run() {
        DisplayedViewCoordinator displayedViewCoordinator = this.coordinator;
        // A pass that runs after polling was switched off does nothing and does not repost.
        if (displayedViewCoordinator.isPolling) {
            for (View view : (Set<View>) displayedViewCoordinator.viewStates.keySet()) {
                Integer visibilityBucket = displayedViewCoordinator.viewabilityChecker.computeVisibilityBucket(view, false);
                EventHandler2 eventHandler2;
                // Hidden and offscreen views go to handleValue; any other bucket counts as visible
                // and goes to onBind.
                if (visibilityBucket == Constants.BUCKET_HIDDEN || visibilityBucket == Constants.BUCKET_OFFSCREEN) {
                    eventHandler2 = (EventHandler2) displayedViewCoordinator.viewStates.get(view);
                    if (eventHandler2 != null) {
                        eventHandler2.handleValue(view);
                    }
                } else {
                    // Only the visible branch takes the coordinator lock around its map lookup and
                    // callback.
                    synchronized (displayedViewCoordinator) {
                        EventHandler2 eventHandler22 = (EventHandler2) displayedViewCoordinator.viewStates.get(view);
                        if (!(view == null || eventHandler22 == null)) {
                            eventHandler22.onBind(view);
                        }
                    }
                }
            }
            // An empty map ends polling and removes any queued pass. Otherwise the pass posts
            // itself again, so polling repeats until the map empties or isPolling is cleared.
            if (displayedViewCoordinator.viewStates.isEmpty()) {
                displayedViewCoordinator.isPolling = false;
                displayedViewCoordinator.handler.removeCallbacks(displayedViewCoordinator.pollRunnable);
                return;
            }
            displayedViewCoordinator.isPolling = true;
            displayedViewCoordinator.handler.post(displayedViewCoordinator.pollRunnable);
        }
    }
}
