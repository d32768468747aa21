/*
 * When the navigate-away broadcast arrives, cancels the controller's pending tooltip by removing
 * the runnable from the same dispatcher slot that onAction posted it to, then clears the field; if
 * nothing is pending it does nothing.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

public final class NavigateAwayReceiver implements ActionReceiver {
    public final DotMenuNuxController controller;

    public NavigateAwayReceiver(final DotMenuNuxController controller) {
        this.controller = controller;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent, final BroadcastResult broadcastDismissCallback) {
        final DotMenuNuxController nuxController = this.controller;
        final Runnable pending = nuxController.pendingTooltip;
        if (pending != null) {
            ((ActionDispatcher3)ServiceLocator2.getInstance(1, 8229, nuxController.scopedProvider)).removeCallbacks(pending);
            this.controller.pendingTooltip = null;
        }
    }
}
