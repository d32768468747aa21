/*
 * Runs one prefetch pass for the manager. Under the manager's lock, it returns at once when
 * running is false, and clears running and returns when pendingIds is empty. Otherwise it posts
 * refreshTask to a Handler to run 15 seconds later and snapshots the ids. Outside the lock, it
 * posts one PrefetchRequest per id to the ViewerRoomController's EventBus.
 */
package app.feed;

import android.os.Handler;

import com.google.common.collect.ImmutableList;

public final class LivingRoomPrefetchTask implements Runnable {
    public static final String __redex_internal_original_name =
            "com.facebook.facecast.livingroom.feed.LivingRoomFeedPrefetchManager$2";

    public final ComponentDataFactory manager;

    public LivingRoomPrefetchTask(ComponentDataFactory manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        ImmutableList<String> ids;
        synchronized (manager) {
            if (!manager.running) {
                return;
            }
            if (manager.pendingIds.isEmpty()) {
                manager.running = false;
                return;
            }
            // Schedule the next refresh before prefetching the pending ids.
            ((Handler) ServiceLocator2.get(1, 8264, manager.context))
                    .postDelayed(manager.refreshTask, 15000L);
            // Copying under the lock keeps the loop from seeing later edits to pendingIds.
            ids = ImmutableList.copyOf(manager.pendingIds);
        }
        // The prefetch requests are posted outside the lock.
        for (String id : ids) {
            ViewerRoomController viewerRoomController = (ViewerRoomController) ServiceLocator2.get(0, 41447, manager.context);
            EventBus bus = (EventBus) ServiceLocator2.get(4, 33145, viewerRoomController.context);
            bus.post(new PrefetchRequest(viewerRoomController, id));
        }
    }
}
