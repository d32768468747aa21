/*
 * On each broadcast, removes the trigger's pending runnable, if there is one, from the task
 * handler and clears the field.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

public final class PendingRunnableReceiver implements DismissListener {

    public final PagesDistributionNuxTrigger trigger;

    public PendingRunnableReceiver(PagesDistributionNuxTrigger pagesDistributionNuxTrigger) {
        this.trigger = pagesDistributionNuxTrigger;
    }

    @Override
    public final void onReceive(Context context, Intent intent, BroadcastResult broadcastResult) {
        Runnable runnable = this.trigger.pendingRunnable;
        if (runnable != null) {
            ((TaskHandler) ServiceLocator2.getInstance(1, 8229, this.trigger.injector)).removeTask(runnable);
            // Clearing the field makes later broadcasts do nothing until a new runnable is set.
            this.trigger.pendingRunnable = null;
        }
    }
}
