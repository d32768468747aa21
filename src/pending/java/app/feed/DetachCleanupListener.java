/*
 * Resets a sliding header's controller when its view leaves the window. The controller is stopped,
 * its current item is cleared, and any pending items are emptied and then dropped. Attaching does
 * nothing.
 */
package app.feed;

import android.view.View;

import java.util.AbstractCollection;

public final class DetachCleanupListener implements android.view.View.OnAttachStateChangeListener {
    public final SlidingHeader presenter;

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    public DetachCleanupListener(SlidingHeader slidingHeader) {
        this.presenter = slidingHeader;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        SlidingHeader slidingHeader = this.presenter;
        slidingHeader.controller.stop();
        HeaderController controller = slidingHeader.controller;
        controller.currentItem = null;
        AbstractCollection pendingItems = controller.pendingItems;
        if (pendingItems != null) {
            // The collection is cleared before the field is nulled, so any other holder of the
            // same reference also sees it empty.
            pendingItems.clear();
            controller.pendingItems = null;
        }
    }
}
