/*
 * Runnable that flushes a connection service's queued updates to its callbacks. Under the service
 * lock it copies and clears the pending list and notes whether the current result has no pages.
 * Outside the lock it delivers each update in queue order, then signals completion. When the
 * callbacks or the current result are null it returns early and leaves the queue untouched.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

public final class ConnectionFetchTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.litho.sections.fb.datasources.GraphQLConnectionService$3";
    public final GraphQLConnectionService service;

    public ConnectionFetchTask(GraphQLConnectionService graphQLConnectionService) {
        this.service = graphQLConnectionService;
    }

    @Override
    public final void run() {
        boolean isInitialResult;
        ConnectionCallbacks callbacks;
        List<CacheTarget> arrayList;
        synchronized (this.service) {
            PageResult result = GraphQLConnectionService.getCurrentResult(this.service);
            callbacks = this.service.callbacks;
            // An early return here leaves pending updates queued for a later run.
            if (callbacks == null || result == null) {
                return;
            }
            ArrayList<CacheTarget> arrayList2 = new ArrayList<>(this.service.pendingUpdates.size());
            for (CacheTarget add : (List<CacheTarget>) this.service.pendingUpdates) {
                arrayList2.add(add);
            }
            this.service.pendingUpdates.clear();
            // True when the result has no pages, for example when its page list is null.
            isInitialResult = result.pageCount() == 0;
            arrayList = arrayList2;
        }
        // Callbacks run after the lock is released, working on the copied list, so updates queued
        // meanwhile wait for the next run.
        for (CacheTarget next : arrayList) {
            callbacks.onUpdate((HistoryItems) next.first, ((Integer) next.second).intValue());
        }
        callbacks.onComplete(isInitialResult);
    }
}
