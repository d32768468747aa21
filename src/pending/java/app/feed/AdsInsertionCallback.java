/*
 * Receives a list of items from an asynchronous load and tries to place them into an ads bucket.
 * The items are appended to the shared BucketState queue. Then, under the loader's lock, each
 * queued item gets a position worked out from the last inserted item and three configuration
 * values, until no slot remains. If anything was placed, the loader's caches are cleared and the
 * controller's buckets are transformed and published through a dispatched task. Failures are
 * ignored.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.google.common.collect.ImmutableList;

import java.util.LinkedList;
import java.util.List;

public final class AdsInsertionCallback implements ResultCallback8 {
    public final AdsBucketLoader loader;

    public AdsInsertionCallback(AdsBucketLoader loader2) {
        this.loader = loader2;
    }

    @Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        // A null or empty result changes nothing and triggers no refresh.
        if (list == null || list.isEmpty()) {
            return;
        }
        BucketState bucketState = (BucketState) ServiceLocator2.getInstance(3, 33527, this.loader.injector);
        // The queue is appended under its own monitor because the insertion loop below reads and
        // removes from it under that same monitor.
        synchronized (bucketState.pendingItems) {
            bucketState.pendingItems.addAll(list);
        }
        AdsBucketLoader adsBucketLoader = this.loader;
        // Locks are taken in the order loader, then bucket state, then each item list one at a
        // time. The list locks are released before the logger lock is taken.
        synchronized (adsBucketLoader) {
            BucketState state = (BucketState) ServiceLocator2.getInstance(3, 33527, adsBucketLoader.injector);
            // loadedCount counts against firstPosition only for the first placement, because it is
            // reset to 0 after each insertion.
            int loadedCount = adsBucketLoader.loadedItems.size();
            boolean inserted = false;
            synchronized (state) {
                // Moves queued items into insertion slots for as long as the configured spacing yields one.
                while (true) {
                    int lastPosition;
                    synchronized (state.insertedItems) {
                        if (state.insertedItems.isEmpty()) {
                            // With nothing inserted yet, -1 stands for the position before the
                            // first slot.
                            lastPosition = -1;
                        } else {
                            lastPosition = ((InsertedItem) state.insertedItems.getLast()).position;
                        }
                    }
                    int position;
                    PendingItem item;
                    synchronized (state.pendingItems) {
                        if (state.pendingItems.isEmpty()) {
                            break;
                        }
                        state.pendingItems.getFirst();
                        int interval = (int) ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, state.injector)).getLong(567829036336946L);
                        int limit = (int) ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, state.injector)).getLong(567829036402483L);
                        int firstPosition = (int) ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, state.injector)).getLong(567829036468020L);
                        // A limit of -1 turns the check off. Otherwise a slot exists only while
                        // limit plus lastPosition is greater than -1, so limit 0 with nothing
                        // inserted gives none.
                        if (limit == -1 || -1 < limit + lastPosition) {
                            // A firstPosition of 1 is treated as 0 with a spacing of at least 1,
                            // which makes offset zero or negative and the position at least 0.
                            if (firstPosition == 1) {
                                firstPosition = 0;
                                interval = Math.max(interval, 1);
                            }
                            // Worked example: interval 3, firstPosition 5, loadedCount 2 and
                            // nothing inserted give offset 3 and position 2, which is not below 2,
                            // so it stands. The next pass has loadedCount 0, offset 5 and position
                            // 5.
                            int offset = firstPosition - loadedCount;
                            if (offset <= 0) {
                                position = Math.max(-1, lastPosition + interval);
                            } else {
                                position = lastPosition + interval;
                                if (position < -1 + offset) {
                                    position = -1;
                                }
                            }
                        } else {
                            position = -1;
                        }
                        // -1 means no slot is available for the next item.
                        if (position == -1) {
                            break;
                        }
                        // The item is removed only after a slot is found, so an item that fits
                        // nowhere stays queued for the next callback.
                        item = (PendingItem) state.pendingItems.removeFirst();
                    }
                    // Each placed item is added to the logger's entry list under the logger's
                    // monitor.
                    InsertionLogger insertionLogger = (InsertionLogger) ServiceLocator2.getInstance(1, 33544, state.injector);
                    synchronized (insertionLogger) {
                        LinkedList entries = insertionLogger.entries;
                        ((Clock) ServiceLocator2.getInstance(1, 26049, insertionLogger.injector)).now();
                        entries.addLast(new InsertionLogEntry(item));
                    }
                    InsertedItem insertedItem = new InsertedItem(item, position);
                    synchronized (state.insertedItems) {
                        state.insertedItems.addLast(insertedItem);
                        inserted = true;
                        loadedCount = 0;
                    }
                }
            }
            if (inserted) {
                // Cached and loaded items are cleared before the buckets are rebuilt.
                adsBucketLoader.itemCache.clear();
                adsBucketLoader.loadedItems.clear();
                ControllerHolder controllerHolder = adsBucketLoader.controllerHolder;
                StoryViewerLogUtil.logBucketEvent("Request Refresh");
                Tracer.A04("%s.Callback.requestRefresh", adsBucketLoader.getClass().getSimpleName());
                try {
                    synchronized (controllerHolder.controller.lock) {
                        BucketController controller = controllerHolder.controller;
                        DataUpdateBuilder updateBuilder = new DataUpdateBuilder();
                        updateBuilder.dataSource = "ads_insertion";
                        Preconditions6.checkNotNull("ads_insertion", "dataSource");
                        DataUpdate update = new DataUpdate(updateBuilder);
                        ImmutableList buckets = controller.buckets;
                        EnabledFlag enabledFlag = new EnabledFlag();
                        // The flag handed to transformBuckets is explicitly false.
                        enabledFlag.enabled = false;
                        ImmutableList newBuckets = adsBucketLoader.transformBuckets(buckets, new EnabledState(enabledFlag));
                        synchronized (controller.lock) {
                            StoryViewerLogUtil.logBucketEvent("Publish bucket data async");
                            // Buckets and snapshot are replaced together under controller.lock.
                            // The publish task gets that same snapshot and an update tagged with
                            // the data source ads_insertion.
                            controller.buckets = newBuckets;
                            BucketSnapshot snapshot = controller.snapshot = new BucketSnapshot(newBuckets);
                            ((ActionDispatcher3) ServiceLocator2.getInstance(1, 8229, controller.injector)).dispatch(new PublishBucketsTask(controller, update, snapshot));
                        }
                    }
                } finally {
                    // Runs in finally so the trace call made at the start of the refresh is paired
                    // even if the transform or dispatch throws.
                    Tracer.A01();
                }
            }
        }
    }

    /**
     * Load failures are ignored, and the queue and inserted items stay as they are.
     */
    @Override
    public final void onFailure(Throwable th) {
    }
}
